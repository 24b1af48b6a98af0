/*
 * Handles Wi-Fi P2P system broadcasts for WalkieTalkieMainActivity. A peer change starts a
 * throttled requestPeers call, and its result goes to the activity's peerListListener. A connected
 * network starts requestConnectionInfo; the result is forwarded to the activity's
 * connectionInfoListener, and requestGroupInfo then logs the group members. Wi-Fi state and
 * this-device broadcasts are only logged. The only state the receiver keeps is the time of the
 * last peer request.
 */
package com.quabevik.towaycommunication.new_backend.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import com.quabevik.towaycommunication.new_backend.WalkieTalkieMainActivity

class WifiBroadcastReceiver(
    private val mManager: WifiP2pManager?,
    private val mChannel: WifiP2pManager.Channel,
    private val mActivity: WalkieTalkieMainActivity
) : BroadcastReceiver() {

    // Add timestamp to avoid redundant peer list requests
    private var lastPeerRequestTime: Long = 0
    /**
     * Minimum gap in milliseconds between two requestPeers calls. Broadcasts that arrive sooner
     * are dropped, not deferred.
     */
    private val PEER_REQUEST_INTERVAL = 3000 // 3 seconds

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        Log.d("BroadcastReceiver", "Received broadcast: $action")

        when (action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                // Wi-Fi P2P state changes
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                Log.d("BroadcastReceiver", "Wi-Fi P2P State: ${if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) "ENABLED" else "DISABLED"}")
            }
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                // Throttle peer requests to avoid duplicate calls
                val currentTime = System.currentTimeMillis()
                // The comparison is strict. For example, if the last request was at 10000 ms, a
                // broadcast at 12500 or 13000 is skipped and one at 13001 proceeds. The first
                // broadcast always passes because the timestamp starts at 0.
                if (currentTime - lastPeerRequestTime > PEER_REQUEST_INTERVAL) {
                    lastPeerRequestTime = currentTime
                    Log.d("BroadcastReceiver", "Peers changed, requesting peer list...")
                    // If mManager is null, no request is made, but the timestamp has already been
                    // updated, so the throttle window still starts.
                    mManager?.requestPeers(mChannel, mActivity.peerListListener)
                } else {
                    Log.d("BroadcastReceiver", "Skipping duplicate peer request")
                }
            }
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                // Handle connection state changes
                val networkInfo: NetworkInfo? = intent.getParcelableExtra(
                    WifiP2pManager.EXTRA_NETWORK_INFO)

                // A missing NetworkInfo extra is treated the same as a disconnect.
                if (networkInfo?.isConnected == true) {
                    Log.d("BroadcastReceiver", "Device connected! Requesting connection info...")
                    // The activity is told about the connection only when the group owner address
                    // resolves to a host string. Otherwise neither the listener nor
                    // requestGroupInfo is called.
                    mManager?.requestConnectionInfo(mChannel) { wifiP2pInfo ->
                        wifiP2pInfo.groupOwnerAddress?.hostAddress?.let { address ->
                            Log.d("BroadcastReceiver", "Connected to group owner: $address")
                            mActivity.connectionInfoListener.onConnectionInfoAvailable(wifiP2pInfo)
                            requestGroupInfo()
                        }
                    }
                } else {
                    Log.d("BroadcastReceiver", "Device disconnected")
                }
            }
            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                // Device info changed
                Log.d("BroadcastReceiver", "Device info changed")
            }
        }
    }

    /**
     * Asynchronously fetches the current group and logs its owner, client count and each client. A
     * null group only logs that no info is available.
     */
    private fun requestGroupInfo() {
        mManager?.requestGroupInfo(mChannel) { group: WifiP2pGroup? ->
            if (group != null) {
                Log.d("BroadcastReceiver", "Group Owner: ${group.owner.deviceName} (${group.owner.deviceAddress})")
                Log.d("BroadcastReceiver", "Connected devices count: ${group.clientList.size}")
                group.clientList.forEach { device: WifiP2pDevice ->
                    Log.d("BroadcastReceiver", "Connected device: ${device.deviceName} (${device.deviceAddress})")
                }
            } else {
                Log.d("BroadcastReceiver", "No group info available")
            }
        }
    }
}
