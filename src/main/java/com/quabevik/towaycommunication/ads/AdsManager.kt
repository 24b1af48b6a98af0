/*
 * Loads and shows one AdMob interstitial at a time, keeping the ad and a few flags in companion
 * fields that every AdsManager instance shares. The first instance constructed stores its context
 * in the companion and starts MobileAds. getInstance builds its singleton from that stored
 * context, so some instance must exist before it is called. loadInterstitial fills the shared ad
 * slot asynchronously, and showInterstitial uses that ad, clears the slot and, if asked, reloads
 * after dismissal. Each load and show outcome is logged as a Firebase Analytics event.
 */
package com.quabevik.towaycommunication.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.quabevik.towaycommunication.R

@Suppress("DEPRECATION")
class AdsManager(val context: Context) {


    companion object {

        /**
         * The shared slot for the next interstitial is filled by a successful load. It is cleared
         * on load failure, on show, on dismissal and on a failed show, so a non-null value means
         * an ad is ready and not yet shown.
         */
        var mInterstitialAd: InterstitialAd? = null
        private var mInterstitialGetStartedAd: InterstitialAd? = null
        private var myNativeAd: NativeAd? = null
        var counter = 0
        /**
         * True from the moment the ad appears on screen until it is dismissed or fails to show.
         */
        var isInterstitialShowing = false

        @SuppressLint("StaticFieldLeak")
        private var adsManagerInstance: AdsManager? = null

        @SuppressLint("StaticFieldLeak")
        private var mContext: Context? = null
        var reload = true
        /**
         * Only the init block sets mContext, so calling this before any AdsManager has been
         * constructed makes the !! throw. An instance built directly with the constructor shares
         * the companion fields but is not the one returned here.
         */
        fun getInstance(): AdsManager {

            if (adsManagerInstance == null) {
                adsManagerInstance = AdsManager(mContext!!)
            }

            return adsManagerInstance!!
        }
    }

    private var adView: AdView? = null

    private var nativeAdOnBoarding: NativeAd? = null

    private val TAG = "AdManagerAds"

    init {

        // Because mContext is a companion field, only the first construction in the process starts
        // MobileAds and records its context.
        if (mContext == null) {
            mContext = context
            Log.e("ADTAG", "Initialized");
            MobileAds.initialize(context) { initializationStatus: InitializationStatus ->
                val statusMap: Map<String, AdapterStatus> =
                    initializationStatus.getAdapterStatusMap()
                for (adapterClass in statusMap.keys) {
                    val status: AdapterStatus? = statusMap[adapterClass]
                }
            }
        }
    }


    /**
     * Returns at once. The callback later stores the ad in mInterstitialAd, replacing any ad
     * already there, and the ad unit id comes from the inter_ad_admob string resource.
     */
    fun loadInterstitial() {

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.resources.getString(R.string.inter_ad_admob),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad
                    Log.e(TAG, "AdManager Interstitial Ad Loaded")
                    val bundle = Bundle()
                    bundle.putString("AD_LOADED", "INTERSITIAL_LOADED")
                    FirebaseAnalytics.getInstance(context).logEvent("interstitial_loaded", bundle)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    Log.e(TAG, "AdManager Interstitial Ad Failed Load")
                    val bundle = Bundle()
                    bundle.putString("AD_LOADED", "INTERSITIAL_FAILED")
                    FirebaseAnalytics.getInstance(context).logEvent("interstitial_failed", bundle)
                }
            })
    }


    /**
     * The listener's onAdClosed is the single point where the caller resumes. It fires after
     * dismissal, after a failed show, or at once when no ad is loaded.
     */
    fun showInterstitial(
        reloadOnClose: Boolean = true,
        activity: Activity,
        listener: InterstitialAdListener
    ) {
        // Stored for shared access; the dismiss callback itself uses the captured reloadOnClose.
        reload = reloadOnClose

        if (mInterstitialAd != null) {
            mInterstitialAd?.apply {
                this.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.e(TAG, "AdManager Interstitial Ad On Dismissed Full Screen Content")
                        mInterstitialAd = null
                        listener.onAdClosed()
                        isInterstitialShowing = false
                        // When reloadOnClose is false nothing reloads, and the ad stays null until
                        // loadInterstitial is called again.
                        if (reloadOnClose) {
                            loadInterstitial()
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "AdManager Interstitial Ad Failed On Dismissed Full Screen Content")
                        mInterstitialAd = null
                        isInterstitialShowing = false
                        // Nothing is on screen, so the caller goes on as if the ad had closed.
                        listener.onAdClosed()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.e(TAG, "AdManager Interstitial Ad On Ad Showed Full Screen Content")
                        // The slot is cleared as soon as the ad appears, so a second
                        // showInterstitial call during display takes the no-ad branch and does not
                        // show this ad again.
                        mInterstitialAd = null
                        isInterstitialShowing = true
                        val bundle = Bundle()
                        bundle.putString("AD_LOADED", "INTERSITIAL_SHOWED")
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("interstitial_showed", bundle)
                    }
                }
            }
            // The callback is attached before show, so every outcome of this showing reaches it.
            mInterstitialAd!!.show(activity)

            Log.e(TAG, "AdManager Interstitial Ad Showed")
        } else {
            Log.e(TAG, "AdManager Interstitial Ad Failed")
            listener.onAdClosed()
        }
    }


    interface InterstitialAdListener {
        fun onAdClosed()
    }

    interface AdmobBannerAdListener {
        fun onAdLoaded()
        fun onAdFailed()
    }

}
