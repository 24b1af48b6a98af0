/*
 * Tests the settings list and stopMyService. tapRow finds the laid-out row whose title matches a
 * string resource, clicks it and returns the activity intent it started. The socket test registers
 * a server socket on a free port and a connected client with the shared socket manager, then
 * checks that stopMyService closes both.
 */
package com.quabevik.towaycommunication.actvities

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.nextScreen
import com.quabevik.towaycommunication.utils.MySocketManager
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val settings = Robolectric.buildActivity(SettingsActivitySSA::class.java).setup().get()
    private val rows = settings.findViewById<RecyclerView>(R.id.rv_settings)

    /**
     * Only rows the RecyclerView has laid out as children are searched; first throws
     * NoSuchElementException when no row has that title.
     */
    private fun tapRow(title: Int): Intent {
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == app.getString(title) }
        row.performClick()
        // nextStartedActivity removes the intent, so each tap's result is read once.
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun rowsOpenUserNameStoreAndShareSheet() {
        assertEquals(3, rows.childCount)
        assertEquals(UserNameSSA::class.java.name, tapRow(R.string.change_user_name).component!!.className)
        assertEquals("market://details?id=${app.packageName}", tapRow(R.string.rate_us).dataString)
        val share = tapRow(R.string.share)
        // Share wraps the real intent in a chooser, so the message is checked on the intent inside
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.share_message), sent.getStringExtra(Intent.EXTRA_TEXT))
        // Each tap's intent was already taken by tapRow, so none is left.
        assertEquals(null, settings.nextScreen())
    }

    @Test
    fun stopMyServiceClosesTheWalkieTalkieSockets() {
        // Port 0 lets the system pick a free port, which localPort reads back.
        val server = MySocketManager.getInstance().createServerSocket(0)
        // The connection completes through the listening socket's backlog even though nothing
        // calls accept.
        val client = Socket("127.0.0.1", server.localPort)
        MySocketManager.getInstance().addClientSocket(client)
        settings.stopMyService()
        assertTrue(client.isClosed)
        assertTrue(server.isClosed)
    }
}
