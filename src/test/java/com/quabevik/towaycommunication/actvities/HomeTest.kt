/*
 * Tests the home screen, which is built and set up anew for each test and torn down after it.
 * Buttons are clicked and the activity they start is read through nextScreen or
 * nextStartedActivity; tapWalkieTalkie also idles the looper a second so a following tap is not
 * swallowed. The walkie-talkie tests cover the permission request when permissions are missing
 * and, once they are granted, the name screen on the first tap and the walkie-talkie on the
 * second. Other tests cover the store link with its web fallback and the exit dialog on back.
 */
package com.quabevik.towaycommunication.actvities

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.nextScreen
import com.quabevik.towaycommunication.new_backend.WalkieTalkieMainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val controller = Robolectric.buildActivity(ActivityHomeSSA::class.java).setup()
    private val home = controller.get()

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    private fun tapWalkieTalkie(): String? {
        home.binding.btnWalkieTalkie.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the single-click guard
        return home.nextScreen()
    }

    @Test
    fun settingsOpensTheSettingsScreen() {
        home.binding.btnSettings.performClick()
        assertEquals(SettingsActivitySSA::class.java.name, home.nextScreen())
    }

    @Test
    fun walkieTalkieWithoutPermissionsAsksForThem() {
        assertNull(tapWalkieTalkie())
        // 333 is the request code the home screen's permission request is expected to carry.
        assertEquals(333, shadowOf(home).lastRequestedPermission.requestCode)
    }

    @Test
    fun walkieTalkieWithPermissionsAsksTheNameOnlyOnTheFirstUse() {
        // Granted before the first tap, so the tap starts a screen instead of asking.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.RECORD_AUDIO
        )
        assertEquals(DeviceNameSSA::class.java.name, tapWalkieTalkie())
        // The same tap a second time skips the name screen and opens the walkie-talkie.
        assertEquals(WalkieTalkieMainActivity::class.java.name, tapWalkieTalkie())
        // Neither tap asked for permissions, since all were already granted.
        assertNull(shadowOf(home).lastRequestedPermission)
    }

    @Test
    fun rateUsOpensTheStoreOrElseTheWebPage() {
        home.binding.cardViewRateus.performClick()
        // By default Robolectric records a started intent without checking that any activity
        // handles it, so the market link counts as started.
        assertEquals("market://details?id=${app.packageName}", shadowOf(home).nextStartedActivity.dataString)

        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        // Only the web link is made resolvable; with checkActivities on, starting the unresolvable
        // market link throws ActivityNotFoundException, and the screen is expected to open the web
        // page instead.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo())
        shadowOf(app).checkActivities(true)
        home.binding.cardViewRateus.performClick()
        assertEquals(web.dataString, shadowOf(home).nextStartedActivity.dataString)
    }

    /** Back shows the exit dialog; [button] of it is tapped. */
    private fun backThenTap(button: Int) {
        // onBackPressed is called directly, and the dialog it shows is picked up as Robolectric's
        // latest dialog.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(button).performClick()
        // Either button closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backAsksBeforeClosingTheApp() {
        // R.id.btn_exit only closes the dialog and leaves home running; R.id.btn_yes finishes
        // home.
        backThenTap(R.id.btn_exit)
        assertFalse(home.isFinishing)
        backThenTap(R.id.btn_yes)
        assertTrue(home.isFinishing)
    }
}
