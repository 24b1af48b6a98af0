package com.quabevik.towaycommunication

import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun screenAfterSplash(): String {
        val controller = Robolectric.buildActivity(SplashScreenSSA::class.java).setup()
        val splash = controller.get()
        assertEquals("Version: 1.0", splash.binding.policy.text.toString())
        var next: Intent? = null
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
        SharePrefHelperSSA(app).setIsFirstTime(false)
        assertEquals(ActivityHomeSSA::class.java.name, screenAfterSplash())
    }

    @Test
    fun startButtonOpensTheWalkieTalkieOnceThePermissionsAreHeld() {
        val controller = Robolectric.buildActivity(SplashScreenSSA::class.java).setup()
        val splash = controller.get()
        splash.binding.btnStart.performClick()
        assertEquals(333, shadowOf(splash).lastRequestedPermission.requestCode)
        assertEquals(null, splash.nextScreen())

        shadowOf(app).grantPermissions(*shadowOf(splash).lastRequestedPermission.requestedPermissions)
        splash.binding.btnStart.performClick()
        assertEquals(WalkieTalkieMainActivity::class.java.name, splash.nextScreen())
        controller.pause().stop().destroy()
    }
}
