/*
 * Tests the permission screen's two buttons. Agree asks for eight permissions under request code
 * 333 and opens home only once a result comes back, while disagree opens home without asking; both
 * end with the permission screen finishing.
 */
package com.quabevik.towaycommunication.actvities

import android.Manifest
import android.content.pm.PackageManager
import com.quabevik.towaycommunication.nextScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionScreenTest {
    private val screen = Robolectric.buildActivity(PermissionScreen::class.java).setup().get()

    @Test
    fun agreeAsksForHomesPermissionsThenOpensHome() {
        screen.binding.btnAgree.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(333, request.requestCode)
        // Compared as sets, so the order of the request does not matter, but a missing or extra
        // permission fails.
        assertEquals(
            setOf(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO
            ),
            request.requestedPermissions.toSet()
        )
        // Nothing opens while the request is unanswered.
        assertNull(screen.nextScreen())

        // Every permission is denied, and home still opens: the result alone moves the screen on,
        // whatever was granted.
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        // Robolectric records permission requests without answering them, so the result callback
        // is called directly.
        screen.onRequestPermissionsResult(333, request.requestedPermissions, denied)
        assertEquals(ActivityHomeSSA::class.java.name, screen.nextScreen())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun disagreeOpensHomeAtOnce() {
        screen.binding.btnDisagree.performClick()
        // lastRequestedPermission stays null when no request was made.
        assertNull(shadowOf(screen).lastRequestedPermission)
        assertEquals(ActivityHomeSSA::class.java.name, screen.nextScreen())
        assertTrue(screen.isFinishing)
    }
}
