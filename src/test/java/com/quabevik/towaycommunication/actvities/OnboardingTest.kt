/*
 * Tests the four-page onboarding pager. selectedDot reads the drawable each of the four dot views
 * was made from, requires three unselected ones and returns the index of the selected one, so a
 * page change is checked by which dot is highlighted. Next on the last page and skip both end on
 * the permission screen, with the first-time flag cleared and the onboarding finishing.
 */
package com.quabevik.towaycommunication.actvities

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.app
import com.quabevik.towaycommunication.backgroundId
import com.quabevik.towaycommunication.nextScreen
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val onboarding = Robolectric.buildActivity(BoardingScreensActivity::class.java).setup().get()
    private val pager = onboarding.findViewById<ViewPager2>(R.id.boardingScreensViewPager)
    private val next = onboarding.findViewById<View>(R.id.imgNext)

    private fun selectedDot(): Int {
        val dots = listOf(R.id.viewPg1, R.id.viewPg2, R.id.viewPg3, R.id.viewPg4)
            .map { onboarding.findViewById<View>(it).backgroundId() }
        // With exactly three unselected dots, indexOf finds the single selected one, or gives -1
        // if the fourth has some other drawable.
        assertEquals(3, dots.count { it == R.drawable.view_unselected })
        return dots.indexOf(R.drawable.view_selected)
    }

    private fun assertLeftForPermissionScreen() {
        assertEquals(PermissionScreen::class.java.name, onboarding.nextScreen())
        assertFalse(SharePrefHelperSSA(app).isFirstTime())
        assertEquals(true, onboarding.isFinishing)
    }

    @Test
    fun fourPagesAndTheDotOfTheShownOne() {
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(0, selectedDot())
        next.performClick()
        // The looper is drained so any page change the click posted has taken place.
        shadowOf(onboarding.mainLooper).idle()
        assertEquals(1, pager.currentItem)
        assertEquals(1, selectedDot())
        pager.setCurrentItem(3, false) // as a swipe does
        // The dot also follows a page change that did not come from the next button.
        assertEquals(3, selectedDot())
        // Moving through the pages alone never leaves the onboarding.
        assertEquals(null, onboarding.nextScreen())
    }

    @Test
    fun nextOnTheLastPageOpensThePermissionScreen() {
        pager.setCurrentItem(3, false)
        // On index 3, the last page, next leaves instead of moving on.
        next.performClick()
        assertLeftForPermissionScreen()
    }

    @Test
    fun skipOpensThePermissionScreen() {
        onboarding.findViewById<View>(R.id.btnSkip).performClick()
        assertLeftForPermissionScreen()
    }
}
