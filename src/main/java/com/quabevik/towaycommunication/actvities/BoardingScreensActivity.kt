/*
 * Runs the four-page onboarding flow in a ViewPager2 and keeps four indicator views in step with
 * the visible page. The shared `count` field connects the pieces: the next button advances it, the
 * page-change callback overwrites it after swipes, and `updateView` repaints the indicators from
 * it. Moving past the last page, or pressing skip, calls `setIsFirstTime(false)`, opens
 * `PermissionScreen` and finishes this activity. A native ad is requested at startup and retried
 * every two seconds for as long as the callback reports that it was not shown.
 */
package com.quabevik.towaycommunication.actvities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.adapters.ViewPagerAdapter
import com.quabevik.towaycommunication.ads.AdmobAdManager
import com.quabevik.towaycommunication.databinding.ActivityBoardingScreensBinding
import com.quabevik.towaycommunication.new_backend.model.ViewPagerModel
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA
import com.quabevik.towaycommunication.utils.ViewPagerTransformer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BoardingScreensActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivityBoardingScreensBinding.inflate(layoutInflater)
    }
    /**
     * Index of the visible page, normally 0 to 3; it reaches 4 only on the click that leaves the
     * flow.
     */
    var count = 0
    private lateinit var dataList: ArrayList<ViewPagerModel>
    private lateinit var sharedPreferences: SharePrefHelperSSA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // `sharedPreferences` is assigned a few lines below, but the skip listener only reads it
        // when clicked, which happens after `onCreate` has returned.
        showAd()
        binding.btnSkip.setOnClickListener {
            sharedPreferences.setIsFirstTime(false)
            startActivity(Intent(this, PermissionScreen::class.java))
            finish()
        }
        dataList = ArrayList()

        sharedPreferences = SharePrefHelperSSA(this)

        // The order of these four adds is the page order. `updateView` and the `== 4` check in the
        // next listener both assume exactly four pages.
        dataList.add(
            ViewPagerModel(
                R.drawable.tutorial_11,
                getString(R.string.boarding_screen_1_title),
                getString(R.string.boarding_screen_1_desc)
            )
        )
        dataList.add(
            ViewPagerModel(
                R.drawable.tutorial_22,
                getString(R.string.boarding_screen_2_title),
                getString(R.string.boarding_screen_2_desc)
            )
        )
        dataList.add(
            ViewPagerModel(
                R.drawable.tutorial5,
                getString(R.string.boarding_screen_3_title),
                getString(R.string.boarding_screen_3_desc)
            )
        )
        dataList.add(
            ViewPagerModel(
                R.drawable.tutorial,
                getString(R.string.boarding_screen_4_title),
                getString(R.string.boarding_screen_4_desc)
            )
        )


        binding.boardingScreensViewPager.adapter = ViewPagerAdapter(this, dataList)
        val pageTransformerShow = ViewPagerTransformer()
        binding.boardingScreensViewPager.setPageTransformer(pageTransformerShow)


        binding.imgNext.setOnClickListener {

            binding.boardingScreensViewPager.setPageTransformer(pageTransformerShow)
            // Pre-increment, then compare. On page 3, `count` becomes 4 and the flow exits instead
            // of scrolling. On page 1, `count` becomes 2 and the pager smooth-scrolls to index 2.
            if (++count == 4) {
                sharedPreferences.setIsFirstTime(false)
                startActivity(Intent(this, PermissionScreen::class.java))
                finish()
            } else {
                // The page callback also reports this position and writes the same value back into
                // `count`.
                binding.boardingScreensViewPager.setCurrentItem(count, true)
            }
            // When `count` is 4, no branch in `updateView` matches, so the indicators keep their
            // last state while the activity finishes.
            updateView()
        }
        // Paints page 0 as selected before any page callback has fired.
        updateView()

        binding.boardingScreensViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the next button continuing from the page the user swiped to, not from the
                // last button press.
                count = position
                updateView()
            }
        })
    }

    /**
     * Gives `view_selected` to exactly one of the four indicators, chosen by `count`, and
     * `view_unselected` to the other three. Any value outside 0..3 changes nothing.
     */
    private fun updateView() {
        when (count) {
            0 -> {
                binding.viewPg1.setBackgroundResource(R.drawable.view_selected)
                binding.viewPg2.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg3.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg4.setBackgroundResource(R.drawable.view_unselected)
            }

            1 -> {
                binding.viewPg1.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg2.setBackgroundResource(R.drawable.view_selected)
                binding.viewPg3.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg4.setBackgroundResource(R.drawable.view_unselected)
            }

            2 -> {
                binding.viewPg1.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg2.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg3.setBackgroundResource(R.drawable.view_selected)
                binding.viewPg4.setBackgroundResource(R.drawable.view_unselected)
            }

            3 -> {
                binding.viewPg1.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg2.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg3.setBackgroundResource(R.drawable.view_unselected)
                binding.viewPg4.setBackgroundResource(R.drawable.view_selected)

            }
        }
    }

    /**
     * Asks `AdmobAdManager` to fill `adNative` and `tvAds`. Whenever its callback reports false, a
     * coroutine waits and calls `showAd` again, so attempts repeat until one succeeds. Because the
     * coroutine runs in `lifecycleScope`, a pending retry is cancelled when the activity is
     * destroyed.
     */
    fun showAd() {
        AdmobAdManager.showNativeAdForOnBoarding(
            this,
            binding.adNative,
            binding.tvAds,
        ) { adShown ->
            if (!adShown) {
                // Retry loading the ad after a short pause
                lifecycleScope.launch {
                    delay(2000L)
                    showAd()
                }
            }
        }
    }
}
