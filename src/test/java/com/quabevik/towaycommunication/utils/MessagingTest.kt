/*
 * Robolectric tests of push handling: a message is delivered to the service that the manifest
 * declares for the Firebase messaging action, and NotificationManager is then read through its
 * shadow. The channels are checked before any message arrives, so they must come from the
 * application's own start-up. The manifest is also checked for a receiver of the restartservice
 * broadcast.
 */
package com.quabevik.towaycommunication.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.callbacks.RestarterSSA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /** A push message arrives as the system delivers it, to the service of the manifest. */
    private fun receive(vararg extras: Pair<String, String>) {
        // The intent carries an explicit package and the action the manifest filters on, so the
        // query below resolves the service as the system would.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails when no service or more than one service answers, so a broken manifest
        // entry stops the test here.
        val service = app.packageManager.queryIntentServices(event, 0).single().serviceInfo
        assertEquals(FirebaseMessaging::class.java.name, service.name)
        extras.forEach { (key, value) -> event.putExtra(key, value) }
        // The service is built with the intent, then create and startCommand(0, 1) run its start
        // path with flags 0 and start id 1.
        Robolectric.buildService(FirebaseMessaging::class.java, event).create().startCommand(0, 1)
    }

    @Test
    fun startCreatesTheMessageAndCallChannels() {
        // Nothing runs before these checks, so both channels must already exist once the
        // application is up.
        assertNotNull(notifications.getNotificationChannel("MyFirebaseChannel"))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("Incomming calls").importance)
    }

    @Test
    fun aMessagePostsNotification101AndTheNextReplacesIt() {
        receive("title" to "Hello", "body" to "Are you there?")
        // Both messages are expected under id 101, so the second replaces the first and only one
        // notification remains.
        receive("title" to "Again", "body" to "Over")
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("MyFirebaseChannel", posted.channelId)
        assertEquals("Again", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Over", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(posted, shadowOf(notifications).getNotification(101))
    }

    @Test
    fun aMessageWithoutBodyPostsNothing() {
        receive("title" to "Hello")
        assertEquals(0, shadowOf(notifications).size())
    }

    @Test
    fun restarterIsDeclaredForRestartservice() {
        val receivers = app.packageManager.queryBroadcastReceivers(Intent("restartservice").setPackage(app.packageName), 0)
        assertTrue(receivers.any { it.activityInfo.name == RestarterSSA::class.java.name })
    }
}
