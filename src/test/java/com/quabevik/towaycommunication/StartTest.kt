package com.quabevik.towaycommunication

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.quabevik.towaycommunication.actvities.ActivityHomeSSA
import com.quabevik.towaycommunication.actvities.BoardingScreensActivity
import com.quabevik.towaycommunication.actvities.SplashScreenSSA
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
        SharePrefHelperSSA(RuntimeEnvironment.getApplication()).setIsFirstTime(false)
        assertEquals(ActivityHomeSSA::class.java.name, screenAfterSplash())
    }
}
