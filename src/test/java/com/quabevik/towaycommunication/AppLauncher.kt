/*
 * Drives the app screen by screen. start takes the launch intent from the package manager, builds
 * and sets up that activity, lets the main looper run, reports the screen, then waits for the
 * activity to start another one and loops on that intent. runFor advances the app's main-looper
 * clock in 50 ms steps and sleeps 20 ms of real time per step, so background threads can post
 * meanwhile. report draws the decor view into a PNG and prints the visible texts that texts
 * collects. Each activity is torn down before the next one is built.
 */
package com.quabevik.towaycommunication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as a launcher does, under Robolectric: the MAIN/LAUNCHER activity of
 * src/main/AndroidManifest.xml, then each screen the app opens by itself. Each screen's activity
 * and texts are printed and its picture saved as target/screens/N-Activity.png.
 * Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 1
        // At most ten screens are visited, so an app that keeps opening screens in a cycle still
        // ends. A null intent, meaning no launcher activity or no next screen, stops the loop.
        while (intent != null && screen <= 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent).setup()
            val activity = controller.get()
            // Two seconds of app time with a condition that never holds, so work the screen posted
            // has run before it is pictured.
            runFor(2_000) { false }
            report(screen++, activity)
            // Cleared so that if nothing is started within the wait below, the loop ends instead
            // of reopening the same screen.
            intent = null
            // The app's own clock runs 15 s at the most for the screen to open the next one.
            runFor(15_000) { intent = shadowOf(activity).nextStartedActivity; intent != null }
            controller.pause().stop().destroy()
        }
    }

    /**
     * Each step counts 50 ms of app time whatever the real time, so 15_000 is 300 steps and about
     * 6 s of real sleeping. done is checked before each step, so a condition that already holds
     * costs no step.
     */
    private fun runFor(appMillis: Long, done: () -> Boolean) {
        var elapsed = 0L
        while (elapsed < appMillis && !done()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            elapsed += 50
        }
    }

    private fun report(screen: Int, activity: Activity) {
        val root = activity.window.decorView
        println("Screen $screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  \"$it\"") }
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        // mkdirs creates target/screens for the first picture and does nothing once it exists.
        file.parentFile.mkdirs()
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
    }

    /**
     * Walks the view tree depth first, in child order. A hidden view gives nothing for its whole
     * subtree, and a TextView with blank text is dropped; buttons and edit fields count as
     * TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
