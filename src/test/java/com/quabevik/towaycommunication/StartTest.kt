/*
 * Checks where the splash screen leads. screenAfterSplash builds the splash activity, waits on
 * real time for it to start the next activity and returns that class name; the first two tests
 * differ only in the first-time flag stored beforehand. The other two tests click the start button
 * and check that it asks for permissions under request code 333 until they are held, and that with
 * SDK_INT lowered a smaller set of granted permissions is enough to open the walkie-talkie.
 */
package com.quabevik.towaycommunication

import android.Manifest
import android.content.Intent
import android.os.Build
import com.quabevik.towaycommunication.actvities.ActivityHomeSSA
import com.quabevik.towaycommunication.actvities.BoardingScreensActivity
import com.quabevik.towaycommunication.actvities.SplashScreenSSA
import com.quabevik.towaycommunication.new_backend.WalkieTalkieMainActivity
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * idleUntil waits up to ten seconds of real time, so a splash that never moves on fails with
     * the check's message instead of hanging.
     */
    private fun screenAfterSplash(): String {
        val controller = Robolectric.buildActivity(SplashScreenSSA::class.java).setup()
        val splash = controller.get()
        assertEquals("Version: 1.0", splash.binding.policy.text.toString())
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next as soon
        // as one appears.
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        controller.pause().stop().destroy()
        return next!!.component!!.className
    }

    @Test
    fun firstRunEndsOnOnboarding() {
        assertEquals(BoardingScreensActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun laterRunEndsOnHome() {
        // Written before the splash is built, so the flag is already stored when the splash runs.
        SharePrefHelperSSA(app).setIsFirstTime(false)
        assertEquals(ActivityHomeSSA::class.java.name, screenAfterSplash())
    }

    @Test
    fun startButtonOpensTheWalkieTalkieOnceThePermissionsAreHeld() {
        val controller = Robolectric.buildActivity(SplashScreenSSA::class.java).setup()
        val splash = controller.get()
        splash.binding.btnStart.performClick()
        assertEquals(333, shadowOf(splash).lastRequestedPermission.requestCode)
        // No activity may start while the permissions are missing.
        assertEquals(null, splash.nextScreen())

        // Grants exactly the permissions the first click asked for, so the second click finds them
        // all held.
        shadowOf(app).grantPermissions(*shadowOf(splash).lastRequestedPermission.requestedPermissions)
        splash.binding.btnStart.performClick()
        assertEquals(WalkieTalkieMainActivity::class.java.name, splash.nextScreen())
        controller.pause().stop().destroy()
    }

    @Test
    fun belowApi33StartNeedsOnlyThePermissionsTheSdkHas() {
        val controller = Robolectric.buildActivity(SplashScreenSSA::class.java).setup()
        val splash = controller.get()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO
        )
        // SDK_INT is a static final field; ReflectionHelpers rewrites it so the click runs as on
        // API 30, where only the three permissions granted above are held.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            splash.binding.btnStart.performClick()
        } finally {
            // Set back to 35 in finally, even when the click throws, so later code does not run as
            // API 30.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        val next = splash.nextScreen()
        // The activity is torn down before the assertion, so a failed assertion does not skip the
        // teardown.
        controller.pause().stop().destroy()
        assertEquals(WalkieTalkieMainActivity::class.java.name, next)
    }
}
