/*
 * Tests the incoming-call screen, built for each test with Bob in the CALLER_NAME extra. The tests
 * check that the name is shown and the vibrator runs, that deny finishes without starting another
 * screen, that the screen finishes by itself after sixty seconds of looper time, and that a beep
 * still pending when the screen is destroyed leaves nothing queued on the main looper.
 */
package com.quabevik.towaycommunication.actvities

import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.nextScreen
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

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val controller = Robolectric.buildActivity(
        IncomingCallSSA::class.java, Intent(app, IncomingCallSSA::class.java).putExtra("CALLER_NAME", "Bob")
    ).setup()
    private val call = controller.get()

    @After
    fun close() {
        // A test may already have destroyed the activity, and the controller must not destroy it a
        // second time.
        if (!call.isDestroyed) controller.pause().stop().destroy()
    }

    @Test
    fun showsTheCallerVibratesAndDenyOnlyCloses() {
        assertEquals("Bob", call.binding.tvCallerName.text.toString())
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        call.binding.btnDeny.performClick()
        assertTrue(call.isFinishing)
        assertNull(call.nextScreen())
    }

    @Test
    fun closesByItselfAfterAMinute() {
        // The main looper advances only when told, so 59 s and then 1 s more pin the close to
        // exactly the sixtieth second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertFalse(call.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(call.isFinishing)
    }

    @Test
    fun aRingtoneStillPendingWhenTheScreenStopsIsCancelled() {
        call.playBeep()
        call.binding.btnDeny.performClick()
        controller.pause().stop().destroy()
        // Runs every task that is due now, so only tasks scheduled for later can remain.
        shadowOf(Looper.getMainLooper()).idle()
        // nextScheduledTaskTime is Duration.ZERO when no task is queued, so delayed ringtone work
        // left behind would show up here.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }
}
