/*
 * Shows the permission explanation and always ends in ActivityHomeSSA, either straight from
 * Disagree or from the permission result after Agree. The request is made against this activity,
 * so its answer comes back to onRequestPermissionsResult here.
 */
package com.quabevik.towaycommunication.actvities

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.quabevik.towaycommunication.databinding.ActivityPermissionScreenBinding

/**
 * Explains the permissions after onboarding. Agree asks for them and moves on to home once the
 * answer comes, whatever it is; Disagree moves on at once and leaves the asking to home.
 */
class PermissionScreen : AppCompatActivity() {
    /**
     * Set in onCreate before either listener can run; the buttons are reached only through it.
     */
    lateinit var binding: ActivityPermissionScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAgree.setOnClickListener {
            // The same set, and the same request code, as ActivityHomeSSA asks for on this SDK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.NEARBY_WIFI_DEVICES,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.RECORD_AUDIO
                    ), 333
                )
            } else {
                // Below TIRAMISU only fine location and the microphone are asked for, under code
                // 123; the result handler never reads the code, so both codes lead to the same
                // path.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.RECORD_AUDIO
                    ), 123
                )
            }
        }
        binding.btnDisagree.setOnClickListener {
            openHome()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Neither the request code nor the grants are inspected, so home opens whether the user
        // allowed everything, part of it or nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        openHome()
    }

    /**
     * finish() after startActivity takes this screen off the back stack, so Back from home does
     * not return to the explanation.
     */
    private fun openHome() {
        startActivity(Intent(this, ActivityHomeSSA::class.java))
        finish()
    }
}
