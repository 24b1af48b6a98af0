/*
 * Answers WifiP2pManager calls for Robolectric. Each overridden call posts its callback to the
 * main looper instead of calling it at once, so a test sees the answer only after idling that
 * looper. The answers come from the companion's fields, which every instance shares, and connect
 * records its config there for the test to read.
 */
package com.quabevik.towaycommunication

import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWifiP2pManager

/**
 * Stand-in for the device's Wi-Fi Direct service, which Robolectric's shadow leaves out for
 * discovery, peers and cancelling: requests succeed on the main looper, the peers and the connection
 * info are the ones a test sets, and the last connection asked for is kept. Registered for every test in
 * robolectric.properties.
 */
@Implements(WifiP2pManager::class)
class WifiDirectShadow : ShadowWifiP2pManager() {

    @Implementation
    protected fun discoverPeers(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) =
        succeed(listener)

    @Implementation
    protected fun cancelConnect(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) =
        succeed(listener)

    @Implementation
    protected fun requestPeers(channel: WifiP2pManager.Channel, listener: WifiP2pManager.PeerListListener) {
        // The peers are copied when requested, so assigning a new list to peers afterwards does
        // not change a list already posted.
        val list = WifiP2pDeviceList(ArrayList(peers))
        Handler(Looper.getMainLooper()).post { listener.onPeersAvailable(list) }
    }

    @Implementation
    override fun requestConnectionInfo(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ConnectionInfoListener) {
        // connectionInfo is read when the posted task runs, not when the request is made, so a
        // value assigned in between is the one delivered.
        Handler(Looper.getMainLooper()).post { listener.onConnectionInfoAvailable(connectionInfo) }
    }

    @Implementation
    override fun connect(
        channel: WifiP2pManager.Channel, config: WifiP2pConfig, listener: WifiP2pManager.ActionListener?
    ) {
        // Recorded before the success is posted, so a test can read it right after the call
        // without idling.
        lastConnection = config
        succeed(listener)
    }

    private fun succeed(listener: WifiP2pManager.ActionListener?) {
        // A null listener is allowed and simply gets no callback.
        if (listener != null) Handler(Looper.getMainLooper()).post { listener.onSuccess() }
    }

    companion object {
        /**
         * Set by a test before the code under test asks; all instances read the same values.
         */
        var peers: List<WifiP2pDevice> = emptyList()
        var lastConnection: WifiP2pConfig? = null
        var connectionInfo = WifiP2pInfo()
    }
}
