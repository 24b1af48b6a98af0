/*
 * Runs a whole push-to-talk session from one screen. While the screen is resumed,
 * WifiBroadcastReceiver feeds peerListListener to refresh the list and connectionInfoListener to
 * start the socket work on an IO coroutine; the group-owner flag then decides between answer and
 * call. The socket, peerName and the linking, talking and listening flags are shared between the
 * main thread and IO coroutines, so the flags are volatile and every view change is posted to
 * Main. onPeerGone is the common end of every path and clears the link state, so the next
 * connection info can start over.
 */
package com.quabevik.towaycommunication.new_backend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.actvities.IncomingCallSSA
import com.quabevik.towaycommunication.adapters.AdapterEndPointsSSA
import com.quabevik.towaycommunication.databinding.ActivityMainscreenBinding
import com.quabevik.towaycommunication.new_backend.broadcast.WifiBroadcastReceiver
import com.quabevik.towaycommunication.utils.LocationBluetoothChecker
import com.quabevik.towaycommunication.utils.MySocketManager
import com.quabevik.towaycommunication.utils.MyWifiDirectManager
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA
import com.quabevik.towaycommunication.utils.WifiUtilsSSA
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The walkie-talkie: lists the Wi-Fi Direct peers, connects to the tapped one and carries
 * push-to-talk audio over one socket. The tapped peer hosts the group and accepts on PORT; the
 * caller connects and sends its name, the called side rings IncomingCallSSA and, once the call is
 * accepted, answers with its own name. After that each side sends raw PCM while its button is held
 * and plays what arrives.
 */
class WalkieTalkieMainActivity : AppCompatActivity(), AdapterEndPointsSSA.OnItemSelected {

    lateinit var binding: ActivityMainscreenBinding
    private lateinit var sharedPreferences: SharePrefHelperSSA
    private lateinit var manager: WifiP2pManager
    private lateinit var channel: WifiP2pManager.Channel
    /**
     * Created in onCreate but registered only between onResume and onPause, so broadcasts sent
     * while the screen is hidden are not received.
     */
    private lateinit var receiver: WifiBroadcastReceiver
    /**
     * The Wi-Fi Direct actions the receiver is registered for in onResume.
     */
    private val intentFilter = IntentFilter().apply {
        addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
    }
    /**
     * The adapter is given this same list in onCreate, so clearing and refilling it in
     * peerListListener is what the adapter shows.
     */
    private val peers = ArrayList<Any>()
    private lateinit var adapter: AdapterEndPointsSSA

    /** True from the first connection info until the link ends, so a repeated broadcast is ignored. */
    @Volatile
    private var linking = false
    /**
     * The one live link to the peer; null means no call, and startTalking, stopTalking and
     * onNewIntent check it before acting.
     */
    @Volatile
    private var socket: Socket? = null
    /**
     * The peer's name as received over the socket: written on IO and shown by showConnected.
     */
    private var peerName = ""
    /**
     * True while the hold button is down; the sending loop in startTalking runs until it turns
     * false.
     */
    @Volatile
    private var talking = false
    /**
     * The last state reported by setListening, kept so a view change is posted only when it flips
     * between heard and silent.
     */
    @Volatile
    private var listening = false

    /** Handed to WifiBroadcastReceiver, which requests the peers with it. */
    val peerListListener = WifiP2pManager.PeerListListener { peerList ->
        peers.clear()
        // The list is replaced wholesale on each update, so a device that drops out of the scan
        // also leaves the list.
        peers.addAll(peerList.deviceList)
        adapter.notifyDataSetChanged()
        // With no peers the loading layout shows instead of an empty list.
        binding.loadingLayout.visibility = if (peers.isEmpty()) View.VISIBLE else View.GONE
        binding.deviceListlayout.visibility = if (peers.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Handed to WifiBroadcastReceiver, which calls it once a group has formed. */
    val connectionInfoListener = WifiP2pManager.ConnectionInfoListener { info ->
        if (!info.groupFormed || linking) return@ConnectionInfoListener
        // Set before launching, so a second connection broadcast that arrives before the coroutine
        // runs is dropped by the check above.
        linking = true
        lifecycleScope.launch(Dispatchers.IO) {
            // The group owner waits on the port and the other side dials the owner's address;
            // onItemSelected asks for the tapped peer to be the owner.
            if (info.isGroupOwner) answer() else call(info.groupOwnerAddress)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = SharePrefHelperSSA(this)

        // Wi-Fi is switched on when it is off, because Wi-Fi Direct runs over it.
        if (!WifiUtilsSSA.isWifiEnabled(this)) {
            WifiUtilsSSA.changeWifiState(this, true)
        }
        LocationBluetoothChecker(this).checkLocationAndBluetoothEnabled()

        manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        // The channel is bound to the main looper, so the peer and connection listeners run on the
        // main thread and may touch views directly.
        channel = manager.initialize(this, mainLooper, null)
        receiver = WifiBroadcastReceiver(manager, channel, this)

        adapter = AdapterEndPointsSSA(peers, this)
        binding.rvListEndpoints.layoutManager = LinearLayoutManager(this)
        binding.rvListEndpoints.adapter = adapter

        binding.btnHoldToTalk.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startTalking()
                // CANCEL is handled like UP, so a touch taken over by a parent still stops
                // sending.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopTalking()
            }
            // Not consumed, so the button still shows its pressed state.
            false
        }
        // Ends the link and returns to searching; talking is cleared first so a running send loop
        // stops at its next read.
        binding.btnPowerState.setOnClickListener {
            talking = false
            MySocketManager.getInstance().closePreviousConnections()
            MyWifiDirectManager(manager, channel).closePreviousConnection()
            socket = null
            binding.viewMain.visibility = View.GONE
            binding.viewSearching.visibility = View.VISIBLE
            discoverPeers()
        }
        // Discovery starts at once; its results arrive as broadcasts only after onResume has
        // registered the receiver.
        discoverPeers()
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(receiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(receiver)
    }

    /** IncomingCallSSA's Accept brings this screen back with CALL_ACCEPTED. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Copied to a local so the null check and the use below see the same socket even if
        // onPeerGone clears the field in the meantime.
        val peer = socket
        // The extra defaults to false, so any other intent delivered here is ignored, as is an
        // accept that comes after the socket is gone.
        if (intent.getBooleanExtra("CALL_ACCEPTED", false) && peer != null) {
            showConnected()
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // This write is what lets readUTF in the caller's call return, so the caller
                    // stays in its searching view until this side accepts.
                    DataOutputStream(peer.getOutputStream()).writeUTF(sharedPreferences.getName())
                    listen(peer)
                } catch (e: IOException) {
                    onPeerGone()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun discoverPeers() {
        manager.discoverPeers(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                Log.d(TAG, "Peer discovery started")
            }

            // A failure is only logged; the power button calls discoverPeers again.
            override fun onFailure(reason: Int) {
                Log.e(TAG, "Peer discovery failed: $reason")
            }
        })
    }

    /** A tapped peer is asked to host the group, so it becomes the called side. */
    @SuppressLint("MissingPermission")
    override fun onItemSelected(position: Int) {
        // The cast relies on peers holding only WifiP2pDevice objects, as peerListListener fills
        // it.
        val device = peers[position] as WifiP2pDevice
        val config = WifiP2pConfig()
        config.deviceAddress = device.deviceAddress
        // 0 is the lowest wish to own the group, so the tapped peer tends to become the owner and
        // run answer while this device runs call.
        config.groupOwnerIntent = 0
        // onSuccess means only that the request was accepted; the formed link is reported later
        // through connectionInfoListener.
        manager.connect(channel, config, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                Log.d(TAG, "Connecting to ${device.deviceName}")
            }

            override fun onFailure(reason: Int) {
                Log.e(TAG, "Connection to ${device.deviceName} failed: $reason")
            }
        })
    }

    /** The group owner: waits for the caller, reads its name and rings. */
    private suspend fun answer() {
        try {
            // accept blocks this IO coroutine until the caller connects.
            val peer = MySocketManager.getInstance().createServerSocket(PORT).accept()
            MySocketManager.getInstance().addClientSocket(peer)
            socket = peer
            // readUTF expects the two-byte length prefix that writeUTF in call sends before the
            // name.
            peerName = DataInputStream(peer.getInputStream()).readUTF()
            withContext(Dispatchers.Main) {
                // Switched to Main to start IncomingCallSSA; this screen comes back through
                // onNewIntent when the call is accepted.
                startActivity(
                    Intent(this@WalkieTalkieMainActivity, IncomingCallSSA::class.java)
                        .putExtra("CALLER_NAME", peerName)
                )
            }
        } catch (e: IOException) {
            onPeerGone()
        }
    }

    /** The caller: connects to the group owner, sends its name and waits for the answer. */
    private suspend fun call(groupOwnerAddress: InetAddress) {
        try {
            // connect retries, so a group owner that opens PORT a little late is still reached.
            val peer = connect(groupOwnerAddress)
            MySocketManager.getInstance().addClientSocket(peer)
            socket = peer
            DataOutputStream(peer.getOutputStream()).writeUTF(sharedPreferences.getName())
            // Blocks until the called side accepts in onNewIntent and writes its own name.
            peerName = DataInputStream(peer.getInputStream()).readUTF()
            withContext(Dispatchers.Main) { showConnected() }
            listen(peer)
        } catch (e: IOException) {
            onPeerGone()
        }
    }

    /** The group owner may open its port a moment after the group forms, so this tries again. */
    private suspend fun connect(address: InetAddress): Socket {
        // Counting starts at 1, so the tenth failure rethrows: at worst ten 5-second timeouts plus
        // nine 1-second pauses, about 59 seconds.
        var attempt = 1
        while (true) {
            val peer = Socket()
            try {
                peer.connect(InetSocketAddress(address, PORT), CONNECT_TIMEOUT_MS)
                return peer
            } catch (e: IOException) {
                // Each attempt gets a new Socket, since a socket whose connect failed cannot be
                // connected again.
                peer.close()
                if (attempt++ == CONNECT_ATTEMPTS) throw e
                delay(CONNECT_RETRY_MS)
            }
        }
    }

    /** Plays what the peer sends until its socket closes; a silent pause shows the connected state. */
    private suspend fun listen(peer: Socket) {
        // BUFFER_SIZE is also the track's buffer: at 16000 Hz, mono, 16-bit, 4096 bytes are 2048
        // samples, about 128 ms of sound.
        @Suppress("DEPRECATION")
        val track = AudioTrack(
            AudioManager.STREAM_VOICE_CALL, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE, AudioTrack.MODE_STREAM
        )
        track.play()
        val buffer = ByteArray(BUFFER_SIZE)
        try {
            // read now waits at most SILENCE_MS; the timeout marks a pause in speech rather than a
            // dead link, so the loop carries on.
            peer.soTimeout = SILENCE_MS
            val input = peer.getInputStream()
            while (true) {
                val read = try {
                    input.read(buffer)
                } catch (e: SocketTimeoutException) {
                    setListening(false)
                    continue
                }
                // -1 means the peer closed its side; the loop ends, the track is released and
                // onPeerGone runs.
                if (read < 0) break
                setListening(true)
                // Only the bytes actually read are played, since a read can return less than a
                // full buffer.
                track.write(buffer, 0, read)
            }
        } catch (e: IOException) {
            Log.d(TAG, "Link closed: ${e.message}")
        } finally {
            track.release()
        }
        onPeerGone()
    }

    /**
     * Called from the IO loop on every read or timeout, so without this early return each packet
     * would post a view update.
     */
    private fun setListening(heard: Boolean) {
        if (heard == listening) return
        listening = heard
        lifecycleScope.launch(Dispatchers.Main) {
            // While this side is talking, the Speaking text stays in place of the peer's state.
            if (!talking) showState(if (heard) STATE_LISTENING else getString(R.string.status_connected))
        }
    }

    /** Sends the microphone to the peer while the button is held. */
    @SuppressLint("MissingPermission")
    private fun startTalking() {
        // Without a socket there is no call, so a press before connecting does nothing; a second
        // press while already sending is ignored too.
        val peer = socket ?: return
        if (talking) return
        talking = true
        showState(STATE_SPEAKING)
        lifecycleScope.launch(Dispatchers.IO) {
            // A recorder is created for each press and released in finally, so the microphone is
            // held only while the button is down.
            val record = AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE
            )
            val buffer = ByteArray(BUFFER_SIZE)
            try {
                record.startRecording()
                val output = peer.getOutputStream()
                // talking is volatile, so clearing it on the main thread in stopTalking ends this
                // loop after the current read, at most about one buffer later.
                while (talking) {
                    val read = record.read(buffer, 0, buffer.size)
                    // Zero and negative results, which AudioRecord uses for errors, are skipped
                    // rather than sent.
                    if (read > 0) output.write(buffer, 0, read)
                }
            } catch (e: IOException) {
                Log.d(TAG, "Sending stopped: ${e.message}")
            } finally {
                record.stop()
                record.release()
            }
        }
    }

    private fun stopTalking() {
        if (!talking) return
        talking = false
        // After a dropped link socket is null, so the disconnected text set by onPeerGone stays on
        // screen.
        if (socket != null) showState(getString(R.string.status_connected))
    }

    /**
     * Clearing linking lets the next connection broadcast start a new answer or call, and clearing
     * talking ends any sending loop.
     */
    private suspend fun onPeerGone() {
        socket = null
        linking = false
        talking = false
        withContext(Dispatchers.Main) { showState(getString(R.string.status_disconnected)) }
    }

    /**
     * Runs on the main thread and reads peerName, which the IO coroutine wrote before switching
     * here.
     */
    private fun showConnected() {
        binding.viewSearching.visibility = View.GONE
        binding.viewMain.visibility = View.VISIBLE
        binding.tvName.text = sharedPreferences.getName()
        binding.ivUser.setImageResource(sharedPreferences.getAvatar())
        binding.tvPeer.text = peerName
        showState(getString(R.string.status_connected))
    }

    private fun showState(state: String) {
        binding.tvCallState.text = state
    }

    companion object {
        private const val TAG = "WalkieTalkie"
        /**
         * Both sides use this one port: answer listens on it and connect dials it.
         */
        const val PORT = 8988
        private const val CONNECT_TIMEOUT_MS = 5000
        private const val CONNECT_ATTEMPTS = 10
        private const val CONNECT_RETRY_MS = 1000L
        /**
         * Longer than one buffer of audio (about 128 ms), so steady speech keeps reads arriving
         * well within it.
         */
        private const val SILENCE_MS = 700
        private const val SAMPLE_RATE = 16000
        private const val BUFFER_SIZE = 4096
        private const val STATE_SPEAKING = "Speaking"
        private const val STATE_LISTENING = "Listening"
    }
}
