/*
 * Broadcast receiver that writes a debug log line under the "Walkie-Talkie" tag each time the
 * system delivers an intent to it.
 */
package com.quabevik.towaycommunication.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class RestarterSSA() : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        Log.d("Walkie-Talkie", "onReceive: ")

        if (intent?.action == "restartservice") {
        }
    }

}
