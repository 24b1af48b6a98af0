/*
 * Robolectric tests for the helpers of this package: a checker that may show a settings dialog,
 * Bluetooth and Wi-Fi state helpers, a page transformer and a single-click listener. Each test
 * sets device state through shadows and runs a helper against the activity built for the class. It
 * then reads the outcome back from the shadows or from the view: the latest alert dialog, the next
 * activity started for a result, or view properties.
 */
package com.quabevik.towaycommunication.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.exts.setOnSingleClickListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBluetoothAdapter

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * JUnit makes a new instance of the class for every test, so each test gets its own activity,
     * which setup() has already created, started and resumed.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun settingsDialogShowsWhenBothLocationProvidersOrBluetoothAreOff() {
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        @Suppress("DEPRECATION")
        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())
        fun dialogShown(gps: Boolean, network: Boolean, bluetoothOn: Boolean): Boolean {
            // Clears the remembered dialog, so a dialog left by an earlier case cannot make a
            // later case read as shown.
            ShadowAlertDialog.reset()
            location.setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
            location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network)
            bluetooth.setEnabled(bluetoothOn)
            LocationBluetoothChecker(activity).checkLocationAndBluetoothEnabled()
            // When no dialog was shown at all, this gives null, which reads as false.
            return ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        assertFalse(dialogShown(gps = false, network = true, bluetoothOn = true))
        assertTrue(dialogShown(gps = false, network = false, bluetoothOn = true))
        assertTrue(dialogShown(gps = true, network = true, bluetoothOn = false))
    }

    @Test
    fun bluetoothReadsOffOnADeviceWithoutIt() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        assertFalse(BluetoothUtilsSSA.isBluetoothOn(activity))
    }

    @Test
    fun wifiIsTurnedOnThroughTheConnectivityPanel() {
        WifiUtilsSSA.wifiManager = null
        @Suppress("DEPRECATION")
        app.getSystemService(WifiManager::class.java).isWifiEnabled = false
        assertFalse(WifiUtilsSSA.isWifiEnabled(activity))
        WifiUtilsSSA.changeWifiState(activity, true)
        // Reads the activity the helper started next, together with the request code it passed.
        val panel = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.intent.action)
        assertEquals(7986, panel.requestCode)
    }

    @Test
    fun pagesFadeAndSlideAgainstTheSwipe() {
        val page = View(app)
        // A width of 400 makes half the width 200, which is the factor in the expected
        // translation.
        page.layout(0, 0, 400, 800)
        ViewPagerTransformer().transformPage(page, 0.5f)
        assertEquals(0.5f, page.alpha)
        // The expected translation is -0.5 × 200 × 0.85 = -85 pixels.
        assertEquals(-0.5f * 200 * 0.85f, page.translationX)
        // Here the page is more than a page off screen to the left, and it is expected back at
        // full opacity.
        ViewPagerTransformer().transformPage(page, -1.5f)
        assertEquals(1f, page.alpha)
    }

    @Test
    fun singleClickIgnoresTapsFor700Ms() {
        val button = View(activity)
        // A view that is not attached to a window holds the runnables posted to it until it is
        // attached, so attaching it lets idling the looper run them.
        activity.setContentView(button)
        var clicks = 0
        button.setOnSingleClickListener { clicks++ }
        button.performClick()
        assertEquals(1, clicks)
        assertFalse(button.isClickable)
        // Moves the paused main looper 700 ms ahead and runs every task that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertTrue(button.isClickable)
    }
}
