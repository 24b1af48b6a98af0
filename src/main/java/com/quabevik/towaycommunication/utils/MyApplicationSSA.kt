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
        // Forces the light theme app-wide before any activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        createNotificationChannel("MyFirebaseChannel")
        initFcm()
    }

    /**
     * Notification channels exist only from API 26, so older versions skip this. Creating a
     * channel whose id already exists keeps the user's settings for it.
     */
    private fun createNotificationChannel(channel_id: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channel_id, getString(R.string.channel_msg),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // This id is fixed; only the message channel's id comes from the caller.
            val channel_call = NotificationChannel(
                "Incomming calls", getString(R.string.incoming_call),
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java)

            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            channel_call.enableVibration(true)
            channel_call.enableLights(true)
            // Alternating off/on durations in ms, starting with a 100 ms wait before the first
            // vibration.
            channel_call.vibrationPattern =
                longArrayOf(100L, 200L, 300L, 400L, 300L, 200L, 300L, 400L, 200L, 100L)
            channel_call.description = "Receive calls in background"
            channel_call.importance = NotificationManager.IMPORTANCE_HIGH
            channel_call.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(channel)
            notificationManager.createNotificationChannel(channel_call)
        }
    }

    private fun initFcm() {
        FirebaseApp.initializeApp(this)
        // The token is fetched once the subscription task completes, whether it succeeded or
        // failed.
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener {
                getFirebaseToken()
            }

    }

    private fun getFirebaseToken() {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    println("Fetching FCM registration failure")
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                Log.d("Token", "FCM registration token received")
            })
    }
}
