/*
 * Application startup. It forces the light theme, registers two notification channels on Android O
 * and newer, then initialises Firebase, subscribes to the "all" topic and afterwards fetches the
 * messaging token. The "MyFirebaseChannel" id registered here is the one FirebaseMessaging posts
 * to.
 */
package com.quabevik.towaycommunication.utils

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.tasks.OnCompleteListener
import com.quabevik.towaycommunication.R
import com.google.firebase.FirebaseApp

class MyApplicationSSA : Application() {
    override fun onCreate() {
        super.onCreate()
        // The light theme applies whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        createNotificationChannel("MyFirebaseChannel")
        initFcm()
    }

    private fun createNotificationChannel(channelId: String) {
        // Notification channels exist only from API 26; older versions skip this block and use the
        // per-notification builder settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, getString(R.string.channel_msg),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // Channel ids are matched exactly, so any code posting to this channel must use this
            // same id string.
            val callChannel = NotificationChannel(
                "Incomming calls", getString(R.string.incoming_call),
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java)

            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            callChannel.enableVibration(true)
            callChannel.enableLights(true)
            // Android reads the first value as the delay before vibrating, then alternates on and
            // off durations in milliseconds. This pattern lasts 2500 ms in total.
            callChannel.vibrationPattern =
                longArrayOf(100L, 200L, 300L, 400L, 300L, 200L, 300L, 400L, 200L, 100L)
            callChannel.description = "Receive calls in background"
            callChannel.importance = NotificationManager.IMPORTANCE_HIGH
            // With public visibility, the full notification content appears on the lock screen.
            callChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            // This runs on every launch. For an existing id, the system keeps the settings the
            // user changed and only updates the name and description.
            notificationManager.createNotificationChannel(channel)
            notificationManager.createNotificationChannel(callChannel)
        }
    }

    private fun initFcm() {
        // Firebase is initialised before FirebaseMessaging.getInstance is used.
        FirebaseApp.initializeApp(this)
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener {
                // addOnCompleteListener also fires when the subscription fails, so the token is
                // fetched either way.
                getFirebaseToken()
            }

    }

    private fun getFirebaseToken() {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    println("Fetching FCM registration failure")
                    // A failed token fetch is only printed; no retry is made.
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                Log.d("Token", "FCM registration token received")
            })
    }
}
