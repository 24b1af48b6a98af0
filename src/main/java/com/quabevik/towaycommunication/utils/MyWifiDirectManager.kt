/*
 * Wraps a Wi-Fi Direct manager and channel to cancel any peer connection still being negotiated;
 * both callbacks are empty, so neither success nor failure is reported.
 */
package com.quabevik.towaycommunication.utils

import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.ActionListener
import android.net.wifi.p2p.WifiP2pManager.Channel

class MyWifiDirectManager(private val wifiP2pManager: WifiP2pManager, private val channel: Channel) {
    fun closePreviousConnection() {
        wifiP2pManager.cancelConnect(channel, object : ActionListener {
            override fun onSuccess() {
            }

            override fun onFailure(reason: Int) {
            }
        })
    }
}
