/*
 * Firebase messaging service that turns the notification payload of an incoming message into a
 * local notification on "MyFirebaseChannel", the channel MyApplicationSSA creates. Messages
 * without a notification part, a title or a body are ignored. Token refreshes are only logged.
 */
package com.quabevik.towaycommunication.utils

import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quabevik.towaycommunication.R

class FirebaseMessaging : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.let { notification ->
            val title = notification.title ?: return
            val msg = notification.body ?: return

            showNotification(title, msg)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
    }

    private fun showNotification(title: String, msg: String) {
        // The channel id must match the one registered in MyApplicationSSA; on Android O and
        // newer, a notification posted to an unknown channel is not shown.
        val builder = NotificationCompat.Builder(this, "MyFirebaseChannel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(msg)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(this)
        // The id is fixed at 101, so each new message replaces the previous notification instead
        // of adding another one.
        notificationManager.notify(101, builder.build())
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

}
