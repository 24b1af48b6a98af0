/*
 * Drives the walkie-talkie screen end to end. The test sets Wi-Fi Direct answers through
 * WifiDirectShadow's fields and a connection-changed broadcast, plays the peer over loopback TCP
 * on WalkieTalkieMainActivity.PORT, and follows the audio through ShadowAudioTrack and
 * ShadowAudioRecord. The handshake is one writeUTF name each way, after which raw audio bytes flow
 * both ways on the same socket. The three tests cover the group owner that accepts a peer and
 * rings, the client that connects to a server the test opens, and the peer list that connects to
 * the tapped device.
 */
package com.quabevik.towaycommunication.new_backend

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.WifiDirectShadow
import com.quabevik.towaycommunication.actvities.IncomingCallSSA
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.idleUntil
import com.quabevik.towaycommunication.utils.MySocketManager
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowNetworkInfo

/** The screen as the app opens it, with the peer played by the test on loopback sockets. */
@RunWith(RobolectricTestRunner::class)
class WalkieTalkieTest {
    /**
     * Used for both roles: it is the group owner address handed to the screen and where the test
     * connects or listens.
     */
    private val loopback = InetAddress.getByName("127.0.0.1")
    /**
     * Synchronized because the audio listener may add from another thread than the one the test
     * reads on.
     */
    private val played = Collections.synchronizedList(ArrayList<Byte>())
    /**
     * Every socket the test opens is kept here and closed after each test.
     */
    private val testSockets = ArrayList<AutoCloseable>()

    /**
     * init runs before the controller property below, so Ada is stored and the audio listener
     * registered before the screen is built and set up.
     */
    init {
        SharePrefHelperSSA(app).setName("Ada")
        // Every buffer written to an AudioTrack is appended here in order, byte by byte.
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAll(data.toList()) }
    }

    private val controller = Robolectric.buildActivity(WalkieTalkieMainActivity::class.java).setup()
    private val screen = controller.get()

    @After
    fun close() {
        testSockets.forEach { it.close() }
        // Closes the connections held by the shared socket manager, so none of them outlives the
        // test.
        MySocketManager.getInstance().closePreviousConnections()
        controller.pause().stop().destroy()
    }

    /** Wi-Fi Direct reports a formed group, as the receiver registered by the screen hears it. */
    private fun groupFormed(isGroupOwner: Boolean) {
        // WifiDirectShadow delivers this info to every requestConnectionInfo call from here on.
        WifiDirectShadow.connectionInfo = WifiP2pInfo().apply {
            groupFormed = true
            this.isGroupOwner = isGroupOwner
            groupOwnerAddress = loopback
        }
        // A connected network info for EXTRA_NETWORK_INFO, with type TYPE_WIFI, subtype 0 and
        // available set.
        val connected = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        // Sent through the application, so it reaches the receiver the screen registered.
        app.sendBroadcast(
            Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, connected)
        )
    }

    private fun state() = screen.binding.tvCallState.text.toString()

    /** The peer sends some audio, which the screen plays; then the test's side holds nothing back. */
    private fun peerSpeaks(peer: Socket) {
        // 640 bytes counting 0 to 99 six times and then 0 to 39, so a shifted or reordered
        // playback fails the comparison.
        val audio = ByteArray(640) { (it % 100).toByte() }
        peer.getOutputStream().write(audio)
        // Waits until at least 640 bytes were played and the state reads Listening; take compares
        // only the first 640 in case more was played.
        idleUntil { played.size >= audio.size && state() == "Listening" }
        assertArrayEquals(audio, played.take(audio.size).toByteArray())
    }

    /** While the button is held, what the microphone gives reaches the peer. */
    private fun holdToTalk(peer: Socket) {
        // 320 bytes cycling 1 to 7, never zero, so bytes of silence cannot match the voice.
        val voice = ByteArray(320) { (it % 7 + 1).toByte() }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Each read sleeps 5 ms and fills at most 320 bytes, so the recording loop gets the
            // same block at a limited rate.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(5)
                val n = minOf(size, voice.size)
                voice.copyInto(data, offset, 0, n)
                return n
            }
        })
        press(MotionEvent.ACTION_DOWN)
        assertEquals("Speaking", state())
        val heard = ByteArray(voice.size)
        // readFully blocks until exactly 320 bytes have arrived; the first block the microphone
        // gave must reach the peer unchanged.
        DataInputStream(peer.getInputStream()).readFully(heard)
        assertArrayEquals(voice, heard)
        press(MotionEvent.ACTION_UP)
        // Releasing the button returns the state to Connected.
        assertEquals("Connected", state())
    }

    private fun press(action: Int) {
        // The current uptime is used as both down time and event time, and the touch lands at
        // 10,10 inside the button.
        val time = SystemClock.uptimeMillis()
        screen.binding.btnHoldToTalk.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10f, 10f, 0))
    }

    @Test
    fun calledSideRingsAndAfterAcceptTalksBothWays() {
        // As group owner the screen listens, and the test connects to it.
        groupFormed(isGroupOwner = true)
        var peer: Socket? = null
        // Retried on every pass until the screen's server socket listens; a refused attempt gives
        // null.
        idleUntil { peer = runCatching { Socket(loopback, WalkieTalkieMainActivity.PORT) }.getOrNull(); peer != null }
        testSockets += peer!!
        // The peer opens with its name, Bob, as a UTF string.
        DataOutputStream(peer!!.getOutputStream()).writeUTF("Bob")

        var ring: Intent? = null
        // Hearing the name makes the screen start the incoming-call screen.
        idleUntil { ring = shadowOf(screen).nextStartedActivity; ring != null }
        assertEquals(IncomingCallSSA::class.java.name, ring!!.component!!.className)
        // The ring intent is handed to a new IncomingCallSSA, so the caller name travels in it.
        val incoming = Robolectric.buildActivity(IncomingCallSSA::class.java, ring).setup().get()
        assertEquals("Bob", incoming.binding.tvCallerName.text.toString())
        incoming.binding.btnAccept.performClick()
        val accepted = shadowOf(incoming).nextStartedActivity
        assertEquals(WalkieTalkieMainActivity::class.java.name, accepted.component!!.className)
        assertTrue(accepted.getBooleanExtra("CALL_ACCEPTED", false))
        val info = app.packageManager.getActivityInfo(ComponentName(app, WalkieTalkieMainActivity::class.java), 0)
        // With singleTask, accepting brings back the existing screen, so the test delivers the
        // accept intent through newIntent instead of building another activity.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode) // the same screen comes back

        // Only after the accept does the screen answer with its own name, Ada.
        controller.newIntent(accepted)
        assertEquals("Ada", DataInputStream(peer!!.getInputStream()).readUTF())
        assertEquals("Bob", screen.binding.tvPeer.text.toString())
        assertEquals(View.VISIBLE, screen.binding.viewMain.visibility)
        peerSpeaks(peer!!)
        idleUntil { state() == "Connected" } // the peer went quiet
        holdToTalk(peer!!)

        // The power button ends the call: the peer reads end of stream, -1, and the screen goes
        // back to searching.
        screen.binding.btnPowerState.performClick()
        assertEquals(-1, peer!!.getInputStream().read())
        assertEquals(View.VISIBLE, screen.binding.viewSearching.visibility)
    }

    @Test
    fun callingSideSendsItsNameAndShowsWhenThePeerDrops() {
        // The test listens on the port with a backlog of 1 before the broadcast, so the screen
        // finds a server when it connects to the group owner address.
        val server = ServerSocket(WalkieTalkieMainActivity.PORT, 1, loopback)
        testSockets += server
        groupFormed(isGroupOwner = false)
        var peer: Socket? = null
        // accept blocks, so it runs on its own thread while idleUntil drains the main looper.
        Thread { peer = server.accept() }.apply { start() }
        idleUntil { peer != null }
        testSockets += peer!!
        // On this side the screen sends its name first, before it reads the peer's.
        assertEquals("Ada", DataInputStream(peer!!.getInputStream()).readUTF())
        DataOutputStream(peer!!.getOutputStream()).writeUTF("Bob")
        // Both the peer's name and the Connected state must show.
        idleUntil { screen.binding.tvPeer.text.toString() == "Bob" && state() == "Connected" }
        peerSpeaks(peer!!)
        holdToTalk(peer!!)

        // Closing the test's socket is seen by the screen as the peer dropping.
        peer!!.close()
        idleUntil { state() == "Disconnected" }
    }

    @Test
    fun peersHandedOverAreListedAndATapConnectsToThatPeer() {
        // The two devices requestPeers will return.
        WifiDirectShadow.peers = listOf("Bob" to "02:00:00:00:00:01", "Eve" to "02:00:00:00:00:02").map { (name, address) ->
            WifiP2pDevice().apply { deviceName = name; deviceAddress = address }
        }
        // The loading layout shows until a peer list has arrived.
        assertEquals(View.VISIBLE, screen.binding.loadingLayout.visibility)
        // The broadcast carries no list, so the rows can only come from requestPeers.
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        val list = screen.binding.rvListEndpoints
        // Rows appear after the posted peers callback runs and the RecyclerView lays them out.
        idleUntil { list.childCount == 2 }
        assertEquals(View.GONE, screen.binding.loadingLayout.visibility)
        val rows = (0 until 2).map { list.getChildAt(it) }
        val names = rows.map { it.findViewById<TextView>(R.id.tv_device_name).text.toString() }
        // Compared as a set, so the row order does not matter.
        assertEquals(setOf("Bob", "Eve"), names.toSet())

        // The row is chosen by name, not by position.
        rows[names.indexOf("Eve")].performClick()
        assertEquals("02:00:00:00:00:02", WifiDirectShadow.lastConnection!!.deviceAddress)
        // 0 is the lowest groupOwnerIntent a config takes, leaving the group owner role to the
        // other device.
        assertEquals(0, WifiDirectShadow.lastConnection!!.groupOwnerIntent)
    }
}
