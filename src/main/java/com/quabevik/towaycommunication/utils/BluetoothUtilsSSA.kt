/*
 * Static Bluetooth helpers. One reports whether a default adapter exists and is enabled. The other
 * asks the user, through the system enable dialog, to switch Bluetooth on.
 */
package com.quabevik.towaycommunication.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent

class BluetoothUtilsSSA {
    companion object {
        fun isBluetoothOn(activity: Activity): Boolean {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // A device without Bluetooth has no default adapter.
            return bluetoothAdapter?.isEnabled == true
        }

        fun turnBluetoothOn(activity: Activity) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The user's answer comes back through the activity's onActivityResult with request
            // code 7286.
            activity.startActivityForResult(enableBtIntent, 7286)
        }
    }

}
