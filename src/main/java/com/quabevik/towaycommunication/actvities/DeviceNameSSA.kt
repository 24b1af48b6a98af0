/*
 * Lets the user edit a device name of at most 15 characters, pre-filled from `SharePrefHelperSSA`.
 * On save it trims the input, rejects an empty result with a field error, and otherwise stores the
 * name, opens `WalkieTalkieMainActivity` and finishes.
 */
package com.quabevik.towaycommunication.actvities

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.new_backend.WalkieTalkieMainActivity
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA

class DeviceNameSSA : AppCompatActivity() {
    private lateinit var sharePrefHelperSSA: SharePrefHelperSSA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_name_ssa)

        val deviceNameEditText: EditText = findViewById(R.id.device_name_edittext)
        val saveButton: Button = findViewById(R.id.saveButton)
        // The length filter also applies to the `setText` call below, so a longer saved name
        // appears cut to 15 characters.
        deviceNameEditText.filters = arrayOf(InputFilter.LengthFilter(15))

        sharePrefHelperSSA = SharePrefHelperSSA(this)

        // Retrieve and pre-fill the saved device name
        val savedName = sharePrefHelperSSA.getName()
        deviceNameEditText.setText(savedName)

        saveButton.setOnClickListener {
            // Trimming makes an all-space entry count as empty and stores the name without
            // surrounding spaces.
            val newName = deviceNameEditText.text.toString().trim()

            if (newName.isEmpty()) {
                deviceNameEditText.error = "Name cannot be empty"
            } else {
                sharePrefHelperSSA.setName(newName)

                val intent = Intent(this, WalkieTalkieMainActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so going back from the main
                // screen does not return here.
                finish()
            }
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
