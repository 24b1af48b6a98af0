/*
 * Checks in a single pass whether location, through either the GPS or the network provider, and
 * Bluetooth are enabled. If either is off, it shows a dialog whose positive button opens the
 * system Settings screen. Nothing is remembered between calls, so every call can show the dialog
 * again.
 */
package com.quabevik.towaycommunication.utils

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.quabevik.towaycommunication.R

class LocationBluetoothChecker(private val activity: Activity) {

    fun checkLocationAndBluetoothEnabled() {
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        var isGpsEnabled = false
        var isNetworkEnabled = false
        var isBluetoothEnabled = false

        // If a provider query throws, the exception is only printed and the flag stays false, so
        // that provider counts as off.
        try {
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A device with no Bluetooth adapter keeps isBluetoothEnabled false, so the dialog is
        // always shown there.
        bluetoothAdapter?.let {
            isBluetoothEnabled = it.isEnabled
        }

        // The && binds tighter than ||, so this reads as "(GPS off and network off) or Bluetooth
        // off". For example, GPS on, network off and Bluetooth on shows no dialog, while GPS on
        // and Bluetooth off shows it.
        if (!isGpsEnabled && !isNetworkEnabled || !isBluetoothEnabled) {
            // Location or Bluetooth is not enabled, show settings dialog
            showSettingsDialog()
        }
    }


    private fun showSettingsDialog() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.enable_gps)
            .setMessage(R.string.enable_gps_desc)
            .setPositiveButton(R.string.settings) { _, _ ->
                val settingsIntent = Intent(Settings.ACTION_SETTINGS)
                // This opens the top-level Settings screen, not a location or Bluetooth page. The
                // cancel button only dismisses the dialog.
                activity.startActivity(settingsIntent)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
