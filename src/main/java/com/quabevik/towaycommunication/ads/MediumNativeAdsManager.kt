/*
 * Loads one native ad from the native_ad_main unit, inflates the native_medium layout, fills it
 * with the ad's assets and places it as the only child of a FrameLayout the caller supplies. As an
 * object, it holds a single current NativeAd for the whole process, and each newly arrived ad
 * destroys the one before it. The listener receives the same argument-less onAdLoadStatus on load
 * failure, successful load and click, so it learns only that one of these happened.
 * populateNativeAdView binds the asset views to the NativeAdView and registers the ad last.
 */
package com.quabevik.towaycommunication.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.quabevik.towaycommunication.R
import kotlin.jvm.JvmStatic

object MediumNativeAdsManager {

    @JvmStatic
    fun loadNative(activity: Activity, frameLayout: FrameLayout, listener: NativeAdLoadListener) {
        Log.e("TESTTAG", "loadMediaNative: ")

        // forNativeAd receives the ad object and builds the view, while withAdListener receives
        // lifecycle events separately. Inflation and the listener's onAdLoadStatus therefore
        // arrive through different callbacks.
        val adLoader = AdLoader.Builder(activity, activity.getString(R.string.native_ad_main))
            .forNativeAd { loadedAd: NativeAd ->
                Log.e("TESTTAG", "onNativeAdLoaded: ")
                // An activity that is finishing, destroyed or being recreated gets no view
                // inflated, and the ad that arrived for it is destroyed.
                if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                    loadedAd.destroy()
                    return@forNativeAd
                }
                // Only one ad is kept, so the previous ad is destroyed before the reference is
                // replaced, even if it is still displayed in another frame.
                if (nativeAd != null) {
                    nativeAd?.destroy()
                }
                nativeAd = loadedAd
                val inflater = activity.layoutInflater
                val adView = inflater.inflate(R.layout.native_medium, null) as NativeAdView
                populateNativeAdView(nativeAd!!, adView)
                // Removing the old children first keeps exactly one ad view in the frame across
                // repeated loads into it.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                // Visibility is set through runOnUiThread, so the frame becomes visible only when
                // the main thread runs that block.
                activity.runOnUiThread {
                    frameLayout.visibility = View.VISIBLE
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("TESTTAG", "onAdFailedToLoad: Native: " + adError.message)
                    listener.onAdLoadStatus()
                }

                override fun onAdLoaded() {
                    Log.e("TESTTAG", "onAdNativeLoaded: ")
                    listener.onAdLoadStatus()


                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    val params = Bundle()
                    params.putString("Status", "Ad Clicked")
                    listener.onAdLoadStatus()

                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Holds the most recently displayed ad for any activity and stays null until the first ad
     * arrives.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Each optional asset follows one rule: a null value hides its view with INVISIBLE, which
     * keeps its layout space, and a present value fills the view and makes it VISIBLE. For
     * example, an ad with no star rating leaves ad_stars invisible while the headline and body
     * still show.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        // The asset views are registered on the NativeAdView so the SDK can attribute clicks and
        // impressions to them.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).setText(nativeAd.headline)
        val mediaView: MediaView? = adView.mediaView
        if (mediaView != null) {
            mediaView.setMediaContent(nativeAd.mediaContent)
        }
        if (nativeAd.body == null) {
            if (adView.bodyView != null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adView.bodyView != null) {
                adView.bodyView!!.visibility = View.VISIBLE
            }
            if (adView.bodyView != null) {
                (adView.bodyView as TextView).text = nativeAd.body
            }
        }
        if (nativeAd.callToAction == null) {
            if (adView.callToActionView != null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adView.callToActionView != null) {
                adView.callToActionView!!.visibility = View.VISIBLE
            }
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            if (adView.iconView != null) {
                adView.iconView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adView.iconView != null) {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon?.drawable
                )
            }
            if (adView.iconView != null) {
                adView.iconView!!.visibility = View.VISIBLE
            }
        }
        if (nativeAd.starRating == null) {
            if (adView.starRatingView != null) {
                adView.starRatingView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adView.starRatingView != null) {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            }
            if (adView.starRatingView != null) {
                adView.starRatingView!!.visibility = View.VISIBLE
            }
        }
        if (nativeAd.advertiser == null) {
            if (adView.advertiserView != null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adView.advertiserView != null) {
                (adView.advertiserView as TextView).text =
                    nativeAd.advertiser
            }
            if (adView.advertiserView != null) {
                adView.advertiserView!!.visibility = View.VISIBLE
            }
        }
        // setNativeAd comes after every asset view is registered and filled, which is the order
        // the Mobile Ads SDK expects for tracking.
        adView.setNativeAd(nativeAd)
        val mediaContent: MediaContent? = nativeAd.mediaContent
        var vc: VideoController? = null
        if (mediaContent != null) {
            vc = mediaContent.videoController
        }
        // Video lifecycle callbacks are attached only when the media content carries video, so
        // image-only ads skip this step.
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()

                }
            })
        }
    }


    interface NativeAdLoadListener {
        fun onAdLoadStatus()
    }

}
