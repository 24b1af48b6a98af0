/*
 * Tests the device-name screen. Each test gets a fresh screen, built after the stored name has
 * been set to Ada, and save types a name into the field and clicks the save button. The checks are
 * that the stored name fills the field, that a saved name is trimmed, cut to fifteen characters
 * and leads on to the walkie-talkie, and that a blank name is refused with an error while the
 * screen stays open.
 */
package com.quabevik.towaycommunication.actvities

import android.widget.EditText
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.nextScreen
import com.quabevik.towaycommunication.new_backend.WalkieTalkieMainActivity
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceNameTest {
    /**
     * Declared before screen, and Kotlin runs property initializers in order, so Ada is stored
     * before the activity is created.
     */
    private val prefs = SharePrefHelperSSA(app).apply { setName("Ada") }
    private val screen = Robolectric.buildActivity(DeviceNameSSA::class.java).setup().get()
    private val field = screen.findViewById<EditText>(R.id.device_name_edittext)

    private fun save(name: String) {
        field.setText(name)
        screen.findViewById<android.view.View>(R.id.saveButton).performClick()
    }

    @Test
    fun savedNameIsPrefilledAndANewOneIsSavedTrimmed() {
        assertEquals("Ada", field.text.toString())
        // Two spaces on each side are trimmed, so Grace is stored.
        save("  Grace  ")
        assertEquals("Grace", prefs.getName())
        assertEquals(WalkieTalkieMainActivity::class.java.name, screen.nextScreen())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNameIsAtMostFifteenCharacters() {
        // Twenty letters go in and the first fifteen, a to o, are stored.
        save("abcdefghijklmnopqrst")
        assertEquals("abcdefghijklmno", prefs.getName())
    }

    @Test
    fun aBlankNameIsRefused() {
        save("   ")
        assertEquals("Name cannot be empty", field.error.toString())
        assertEquals("Ada", prefs.getName())
        assertNull(screen.nextScreen())
        // Back is refused as well: the screen is still not finishing afterwards.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
    }
}
