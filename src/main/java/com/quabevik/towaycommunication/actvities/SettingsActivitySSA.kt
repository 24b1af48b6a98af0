/*
 * Builds the settings list from three fixed rows and answers a tap by comparing the tapped row's
 * title with the same string resources used to build the rows. A row and its action are therefore
 * tied only through those strings. The adapter receives this activity both as its context and as
 * the SettingsCallBacksSSA it reports to.
 */
package com.quabevik.towaycommunication.actvities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.adapters.SettingsAdapterSSA
import com.quabevik.towaycommunication.callbacks.SettingsCallBacksSSA
import com.quabevik.towaycommunication.utils.MySocketManager
import com.quabevik.towaycommunication.utils.MyWifiDirectManager
import com.quabevik.towaycommunication.utils.SettingsModelClassSSA

class SettingsActivitySSA : AppCompatActivity(), SettingsCallBacksSSA {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Every row shows its icon and hides its switch; the order here is the order on screen.
        val rows = arrayListOf(
            row(R.drawable.ic_change_name_icon, R.string.change_user_name),
            row(R.drawable.rate_us_icon, R.string.rate_us),
            row(R.drawable.share_app, R.string.share)
        )
        val list = findViewById<RecyclerView>(R.id.rv_settings)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = SettingsAdapterSSA(this, rows, this)
    }

    /**
     * The third model argument is null for every row, and the icon and switch flags are View
     * visibility constants passed straight through.
     */
    private fun row(icon: Int, title: Int) = SettingsModelClassSSA(
        ContextCompat.getDrawable(this, icon), getString(title), null,
        isIcon = View.VISIBLE, isSwitch = View.GONE
    )

    /**
     * The title is compared as displayed text, so two rows with the same text would both run the
     * first matching branch; a title that matches none does nothing.
     */
    override fun itemClicked(item: SettingsModelClassSSA) {
        when (item.title) {
            getString(R.string.change_user_name) -> startActivity(Intent(this, UserNameSSA::class.java))
            getString(R.string.rate_us) -> rateApp()
            // Wrapped in a chooser so the user picks the sharing app each time, with the share
            // string as the chooser title.
            getString(R.string.share) -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message)),
                    getString(R.string.share)
                )
            )
        }
    }

    /** Ends the walkie-talkie connections: the sockets and the Wi-Fi Direct link. */
    override fun stopMyService() {
        MySocketManager.getInstance().closePreviousConnections()
        // A new channel is initialized just for this call, because this screen keeps no Wi-Fi
        // Direct channel of its own.
        val manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        MyWifiDirectManager(manager, manager.initialize(this, mainLooper, null)).closePreviousConnection()
    }

    /** Opens the app's store page, or its web page where no store app is installed. */
    private fun rateApp() {
        // ActivityNotFoundException means no app handles the market scheme, so the same package id
        // is opened as an https page instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
