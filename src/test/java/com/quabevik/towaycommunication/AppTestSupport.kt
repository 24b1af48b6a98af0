/*
 * Shared helpers for the Robolectric tests: a real-time wait that keeps draining the main looper,
 * the running application, and shortcuts into Robolectric shadows for the next started activity
 * and the resource a background came from.
 */
package com.quabevik.towaycommunication

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, letting background threads post to it meanwhile. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The deadline is checked after done, so a condition met on the last pass still succeeds;
        // once it is past, check throws IllegalStateException and fails the test.
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/**
 * A getter, so each read asks Robolectric for the current test's application rather than keeping
 * one object across tests.
 */
val app: Application get() = RuntimeEnvironment.getApplication()

/** The class name of the activity that [this] started last, or null. */
fun Activity.nextScreen(): String? = shadowOf(this).nextStartedActivity?.component?.className

/** The drawable resource a view's background was made from. */
fun View.backgroundId(): Int = shadowOf(background).createdFromResId
