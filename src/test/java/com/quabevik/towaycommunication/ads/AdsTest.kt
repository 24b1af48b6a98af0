/*
 * Runs the ad and consent managers against a bare Activity with no ad served and no consent server
 * answering, and checks that each flow still hands control back. Listeners count their calls, so a
 * missing callback and a doubled one both fail. Failed interstitials are forced by putting
 * UnshowableInterstitial into each manager's class-level slot, and a native ad arriving late is
 * forced through AdLoader.adForTest.
 */
package com.quabevik.towaycommunication.ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.quabevik.towaycommunication.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With no ad served and no consent server reachable, every flow still goes on. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * A plain platform Activity, so no screen of the app runs; each test gets a new one.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun unfilledNativeAdReportsOnceAndLeavesTheSlotEmpty() {
        val slot = FrameLayout(activity)
        var reports = 0
        MediumNativeAdsManager.loadNative(activity, slot, object : MediumNativeAdsManager.NativeAdLoadListener {
            override fun onAdLoadStatus() {
                reports++
            }
        })
        // Waits up to ten seconds of real time for the first report; the count after it catches a
        // second report delivered in the same pass.
        idleUntil { reports > 0 }
        assertEquals(1, reports)
        // An unfilled load adds no view to the slot.
        assertEquals(0, slot.childCount)
    }

    @Test
    fun interstitialWithNoAdGoesStraightOn() {
        var closed = 0
        // showInterstitial is called right after loadInterstitial with no idling, so onAdClosed
        // must already have run when the call returns.
        AdmobAdManager.loadInterstitial(activity)
        AdmobAdManager.showInterstitial(activity, true, activity, object : AdmobAdManager.InterstitialAdListener {
            override fun onAdClosed() {
                closed++
            }
        })
        assertEquals(1, closed)
    }

    /** A loaded interstitial that the SDK cannot show, as on a finishing activity. */
    private class UnshowableInterstitial : InterstitialAd() {
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
        override fun show(activity: Activity) {
            callback!!.onAdFailedToShowFullScreenContent(AdError(0, "The ad can not be shown.", "test"))
        }
    }

    @Test
    fun interstitialThatFailsToShowStillGoesOn() {
        var closed = 0
        // Put into AdmobAdManager directly, as if a load had succeeded.
        AdmobAdManager.setMInterstitialAd(UnshowableInterstitial())
        AdmobAdManager.showInterstitial(activity, false, activity, object : AdmobAdManager.InterstitialAdListener {
            override fun onAdClosed() {
                closed++
            }
        })
        assertEquals(1, closed)
        // The showing flag is cleared again after the failure.
        assertFalse(AdmobAdManager.isInterstitialShowing())

        // AdsManager's ad is set on the class, and the instance built next shows it.
        AdsManager.mInterstitialAd = UnshowableInterstitial()
        AdsManager(activity).showInterstitial(false, activity, object : AdsManager.InterstitialAdListener {
            override fun onAdClosed() {
                closed++
            }
        })
        // closed reaches 2 only if each manager called its listener exactly once.
        assertEquals(2, closed)
        assertFalse(AdsManager.isInterstitialShowing)
    }

    @Test
    fun nativeAdArrivingForAFinishedScreenIsDestroyed() {
        var destroyed = 0
        // The ad only counts destroy calls; apart from the headline every getter gives null.
        AdLoader.adForTest = object : NativeAd() {
            override fun getHeadline() = "Late ad"
            override fun getBody(): String? = null
            override fun getCallToAction(): String? = null
            override fun getIcon(): Image? = null
            override fun getStarRating(): Double? = null
            override fun getAdvertiser(): String? = null
            override fun getMediaContent(): MediaContent? = null
            override fun destroy() {
                destroyed++
            }
        }
        val slot = FrameLayout(activity)
        // Finished first, so the ad arrives for a screen that is already finishing; it must then
        // be destroyed and the slot left empty.
        activity.finish()
        MediumNativeAdsManager.loadNative(activity, slot, object : MediumNativeAdsManager.NativeAdLoadListener {
            override fun onAdLoadStatus() {}
        })
        // Only the main looper is drained, once, with no real-time wait.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, destroyed)
        assertEquals(0, slot.childCount)
    }

    @Test
    fun unreachableConsentServerReportsFailure() {
        val outcomes = ArrayList<String>()
        GoogleMobileAdsConsentManager.getInstance(activity).gatherConsent(activity,
            object : GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
                override fun consentLoadedFailed() {
                    outcomes += "failed"
                }

                override fun onConsentDismiss() {
                    outcomes += "dismissed"
                }
            })
        // Waits until either callback has fired; the list then shows which ones ran and how often.
        idleUntil { outcomes.isNotEmpty() }
        // Exactly one failure and no dismissal.
        assertEquals(listOf("failed"), outcomes)
    }
}
