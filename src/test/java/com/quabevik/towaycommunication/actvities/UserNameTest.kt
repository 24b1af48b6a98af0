/*
 * Tests the user-name screen. open builds a fresh screen each time, so a second open shows what
 * the first one stored. The avatar test taps the fourth of eight avatars and checks its highlight,
 * the stored avatar and the picked image; the start test checks that an empty name keeps the
 * screen open and that a typed name is stored and later shown as the hint.
 */
package com.quabevik.towaycommunication.actvities

import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.backgroundId
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserNameTest {
    private val prefs = SharePrefHelperSSA(app)

    private fun open() = Robolectric.buildActivity(UserNameSSA::class.java).setup().get()

    @Test
    fun theTappedAvatarIsHighlightedSavedAndShown() {
        val screen = open()
        screen.avatars[3].performClick()
        val (grey, plain) = R.drawable.circle_grey_shape to R.drawable.circular_shape
        // Only index 3 has the grey circle background; the other seven keep the plain one.
        assertEquals(listOf(plain, plain, plain, grey, plain, plain, plain, plain), screen.avatars.map { it.backgroundId() })
        // The fourth avatar, at index 3, is stored as R.drawable.user4.
        assertEquals(R.drawable.user4, prefs.getAvatar())
        assertSame(screen.avatars[3].drawable, screen.binding.ivPickedAvater.drawable)
        // A newly opened screen shows the stored avatar as the background of its picked image,
        // read back through the resource the drawable came from.
        assertEquals(R.drawable.user4, open().binding.ivPickedAvater.backgroundId())
    }

    @Test
    fun startClosesOnlyOnceARealNameIsStored() {
        val screen = open()
        assertEquals("Enter Your Name", screen.binding.etName.hint.toString())
        // The field is still empty here; its hint does not count as a name.
        screen.binding.btnStart.performClick()
        assertFalse(screen.isFinishing)

        screen.binding.etName.setText("Linus")
        screen.binding.btnStart.performClick()
        assertEquals("Linus", prefs.getName())
        assertTrue(screen.isFinishing)
        // The stored name comes back as the hint of a new screen, not as its text.
        assertEquals("Linus", open().binding.etName.hint.toString())
    }
}
