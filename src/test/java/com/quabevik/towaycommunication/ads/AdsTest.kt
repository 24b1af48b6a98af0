package com.quabevik.towaycommunication.ads

import android.app.Activity
import android.widget.FrameLayout
import com.quabevik.towaycommunication.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With no ad served and no consent server reachable, every flow still goes on. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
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
        idleUntil { reports > 0 }
        assertEquals(1, reports)
        assertEquals(0, slot.childCount)
    }

    @Test
    fun interstitialWithNoAdGoesStraightOn() {
        var closed = 0
        AdmobAdManager.loadInterstitial(activity)
        AdmobAdManager.showInterstitial(activity, true, activity, object : AdmobAdManager.InterstitialAdListener {
            override fun onAdClosed() {
                closed++
            }
        })
        assertEquals(1, closed)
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
        idleUntil { outcomes.isNotEmpty() }
        assertEquals(listOf("failed"), outcomes)
    }
}
