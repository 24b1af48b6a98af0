/*
 * Reads and changes the Wi-Fi state through a WifiManager that is cached in the companion object
 * and fetched from the application context on first use. Up to Android 9 it switches Wi-Fi
 * directly; later versions don't let apps do that, so the user is shown the internet-connectivity
 * panel instead.
 */
package com.quabevik.towaycommunication.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings

class WifiUtilsSSA{
    companion object {
        var wifiManager: WifiManager? = null
        fun changeWifiState(context: Context, wifiState: Boolean) {
            if (wifiManager == null) {
                wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { // old SDK
                wifiManager?.setWifiEnabled(wifiState)
            } else {
                // The cast requires an Activity context, and the panel's result returns to that
                // activity's onActivityResult under request code 7986.
                val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                (context as Activity).startActivityForResult(panelIntent, 7986)
            }
        }

        fun isWifiEnabled(context: Context): Boolean {
            if (wifiManager == null) {
                wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            }
            return wifiManager?.isWifiEnabled ?: false
        }
    }
}
