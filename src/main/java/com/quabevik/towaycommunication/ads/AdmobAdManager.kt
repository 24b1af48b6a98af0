/*
 * Wraps the Google Mobile Ads SDK in one app-wide singleton that loads and shows four kinds of
 * ads: an adaptive banner added straight into a layout, an interstitial, a native ad for
 * onboarding and an app-open ad. Loaded interstitial, native and app-open ads wait in object
 * fields between a load call and a later show call, so a load must succeed before the matching
 * show has anything to display. When nothing is ready, the show methods fall back to a callback or
 * an EventBus event. Banner and native loading run only when the installer check reports the Play
 * Store, while interstitial and app-open loading skip that check. Interstitial load results and
 * shows are logged to Firebase Analytics, and app-open outcomes are posted as AppOpenEvents on the
 * default EventBus.
 */
package com.quabevik.towaycommunication.ads

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.utils.Constants
import org.greenrobot.eventbus.EventBus

/**
 * As a Kotlin object, all state below is process-wide and shared by every activity. SDK callbacks
 * write to these fields, so the fields are the hand-off point between load and show calls.
 */
object AdmobAdManager {
    val TAG = this::class.java.simpleName
    /**
     * Becomes true only once an interstitial reports it is on screen, and false again on dismissal
     * or show failure. The public setter lets other code change it too.
     */
    private var isInterstitialShowing = false
    fun isInterstitialShowing(): Boolean {
        return isInterstitialShowing
    }

    fun setInterstitialShowing(interstitialShowing: Boolean) {
        isInterstitialShowing = interstitialShowing
    }

    /**
     * Holds at most one loaded interstitial, and null means none is ready. loadInterstitial fills
     * it, and it is cleared as soon as the ad shows, is dismissed or fails to show, so each ad
     * instance is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Single cached native ad. It is not cleared after display, so showNativeAdForOnBoarding can
     * bind the same ad again on a later call.
     */
    private var nativeAdOnBoarding: NativeAd? = null
    /**
     * Records the reloadOnClose flag of the latest showInterstitial call.
     */
    private var reload = true
    fun getMInterstitialAd(): InterstitialAd? {
        return this.mInterstitialAd
    }

    fun setMInterstitialAd(interstitialAd: InterstitialAd?) {
        this.mInterstitialAd = interstitialAd
    }

    /**
     * Builds a new AdView on every call and adds it to bannerLayout, so two calls on the same
     * layout stack two banners. Nothing happens when the installer is not the Play Store.
     */
    fun showAdMobBannerAd(context: Context, activity: Activity, bannerLayout: RelativeLayout) {
        if (isAppInstalledFromPlay(context)) {
            bannerLayout.setGravity(Gravity.CENTER)
            val adView = AdView(activity)
            adView.setAdSize(getSizeOfBanner(activity))
            adView.setAdUnitId(context.resources.getString(R.string.banner_ad_admob))
            // Create an ad request.
            val adRequest = AdRequest.Builder().build()

            // Start loading the ad in the background.
            adView.loadAd(adRequest)
            bannerLayout.addView(adView)
            // The listener only logs each lifecycle event and changes no state in this object.
            adView.setAdListener(object : AdListener() {
                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed()
                    Log.e(TAG, "onAdClosed: ")
                }

                override fun onAdFailedToLoad(adError : LoadAdError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError)
                    Log.e(TAG, "onAdFailedToLoad: $adError")
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened()
                    Log.e(TAG, "onAdOpened: ")
                }

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded()
                    Log.e(TAG, "onAdLoaded: ")
                }

                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked()
                    Log.e(TAG, "onAdClicked: ")
                }

                override fun onAdImpression() {
                    // Code to be executed when the ad record an impression.
                    super.onAdImpression()
                    Log.e(TAG, "onAdImpression: ")
                }
            })
        }
    }

    /**
     * Converts the display width from pixels to density-independent units, which the anchored
     * adaptive banner API expects. For example, a 1080 px wide screen at density 2.625 gives 1080
     * / 2.625 = 411.4, truncated by toInt to 411.
     */
    private fun getSizeOfBanner(activity: Activity): AdSize {
        val display = activity.getWindowManager().getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Compares the installer package name reported by PackageManager with the Play Store package.
     * Any other installer, a null installer from a sideload, or a NameNotFoundException yields
     * false, which also turns off banner and native ads.
     */
    fun isAppInstalledFromPlay(context: Context): Boolean {
        val pkgManager = context.packageManager
        var result = false
        try {
            val applicationInfo = pkgManager.getApplicationInfo(context.applicationInfo.packageName, 0)
            result =
                "com.android.vending" == pkgManager.getInstallerPackageName(applicationInfo.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Starts an asynchronous load, so mInterstitialAd is not yet set when this returns. Each call
     * sends a new request even if an ad is already held or a load is in flight, and a later
     * success overwrites the held ad.
     */
    fun loadInterstitial(context: Context) {
        Log.e(TAG, "loadInterstitial: ")
        val adId = context.resources.getString(R.string.inter_ad_admob)
        InterstitialAd.load(
            context,
            adId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {

                // Stores the ad for showInterstitial and records an interstitial_loaded analytics
                // event using the context captured at load time.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd
                    Log.e(TAG, "AdManager Interstitial Ad Loaded")
                    val bundle = Bundle()
                    bundle.putString("AD_LOADED", "INTERSITIAL_LOADED")
                    FirebaseAnalytics.getInstance(context)
                        .logEvent("interstitial_loaded", bundle)
                }

                // A failure also drops any ad held from an earlier load and logs
                // interstitial_failed. No retry is scheduled here.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error
                    mInterstitialAd = null
                    Log.e(TAG, "AdManager Interstitial Ad Failed Load")
                    val bundle = Bundle()
                    bundle.putString("AD_LOADED", "INTERSITIAL_FAILED")
                    FirebaseAnalytics.getInstance(context)
                        .logEvent("interstitial_failed", bundle)
                }
            })
    }

    /**
     * Callers put their follow-on navigation in onAdClosed. It fires after a shown ad is
     * dismissed or fails to show, or immediately when none is loaded.
     */
    interface InterstitialAdListener {
        fun onAdClosed()
    }

    /**
     * reloadOnClose loads the next interstitial once this one is closed.
     */
    fun showInterstitial(context: Context,reloadOnClose: Boolean = true, activity: Activity,listener: InterstitialAdListener) {
        // The field is written before the null check, so it updates even when no ad is shown.
        reload = reloadOnClose
        if (mInterstitialAd != null) {
            // The callback is attached before show so that every outcome is caught, and each
            // outcome clears mInterstitialAd.
            mInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {

                // Dismissal clears the reference, then notifies the caller, then resets the
                // showing flag. So while onAdClosed runs, isInterstitialShowing still reads true.
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    Log.e(TAG, "AdManager Interstitial Ad On Dismissed Full Screen Content")
                    mInterstitialAd = null
                    listener.onAdClosed()
                    isInterstitialShowing = false
                    Log.e(TAG, "onAdDismissedFullScreenContent:  loadInterstitial")
                    // Uses the captured reloadOnClose argument to decide whether to load the next
                    // interstitial after this one closes.
                    if (reloadOnClose) {
                        loadInterstitial(context)

                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    Log.e(
                        TAG,
                        "AdManager Interstitial Ad Failed On Dismissed Full Screen Content"
                    )
                    mInterstitialAd = null
                    isInterstitialShowing = false
                    // Nothing is on screen, so the caller goes on as if the ad had closed.
                    listener.onAdClosed()
                }

                // The reference is dropped as soon as the ad appears. A second showInterstitial
                // call during display therefore takes the else branch and calls its listener at
                // once.
                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.e(TAG, "AdManager Interstitial Ad On Ad Showed Full Screen Content")
                    mInterstitialAd = null
                    isInterstitialShowing = true
                    val bundle = Bundle()
                    bundle.putString("AD_LOADED", "INTERSITIAL_SHOWED")
                    FirebaseAnalytics.getInstance(context)
                        .logEvent("interstitial_showed", bundle)
                }
            })
            // show returns immediately, and the outcome arrives later through the callback set
            // above.
            mInterstitialAd?.show(activity)
            Log.e(TAG, "AdManager Interstitial Ad Showed");
        } else {
            // With no loaded ad, the listener fires synchronously before showInterstitial returns,
            // so callers must handle onAdClosed during the call itself.
            Log.e(TAG, "AdManager Interstitial Ad Failed");
            listener.onAdClosed()
        }
    }

    /**
     * Only fills the native cache, using the activity as loader context. showNativeAdForOnBoarding
     * must be called later to display the ad. Loading is skipped for non-Play installs.
     */
    fun loadNativeForOnBoarding(context: Context, activity: Activity) {
        if (isAppInstalledFromPlay(context)) {
            val adId = context.resources.getString(R.string.native_ad_admob)

            val adLoader =
                AdLoader.Builder(activity, adId)
                    .forNativeAd { nativeAd ->
                        Log.e(TAG, "onNativeAdLoaded For OnBoarding ")
                        // Destroying the previous ad before overwriting the reference keeps at
                        // most one native ad alive in this object.
                        nativeAdOnBoarding?.destroy()
                        nativeAdOnBoarding = nativeAd
                    }
                    .withAdListener(object : com.google.android.gms.ads.AdListener() {
                        // A failure only logs, so the cache keeps whatever ad it held before,
                        // which may be null.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.e(TAG, "onAdFailedToLoad: Native: ${adError.message}")
                        }
                    })
                    .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Inflates native_medium and puts it into frameLayout in place of any earlier content. It then
     * binds each asset and reports through isAdLoaded whether an ad was shown. The layout must
     * contain the ad_* IDs with the view types cast below, or the casts and non-null assertions
     * throw.
     */
    fun showNativeAdForOnBoarding(
        activity: Activity,
        frameLayout: FrameLayout,
        tvPlaceHolder: TextView,
        isAdLoaded : (Boolean) -> Unit
    ) {
        Log.e(TAG, "showNativeAdForOnBoarding: $nativeAdOnBoarding")
        if (nativeAdOnBoarding != null) {
            // Inflated with a null parent, so the root's layout params are not applied until
            // addView attaches it.
            val adView = activity.layoutInflater.inflate(R.layout.native_medium, null) as NativeAdView
            tvPlaceHolder.setVisibility(View.GONE)
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            val mediaView = adView.findViewById(R.id.ad_media) as MediaView
            adView.setMediaView(mediaView)
            // Each asset view is registered with the NativeAdView before setNativeAd so the SDK
            // can track clicks and impressions on it.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
            adView.setBodyView(adView.findViewById(R.id.ad_body))
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
            adView.setIconView(adView.findViewById(R.id.ad_app_icon))
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))
            (adView.headlineView as TextView).setText(nativeAdOnBoarding!!.headline)
            adView.mediaView!!.setMediaContent(nativeAdOnBoarding!!.mediaContent)
            // Every optional asset follows one pattern. A null asset hides its view with
            // INVISIBLE, which keeps its space in the layout; otherwise the value is set and the
            // view shown.
            if (nativeAdOnBoarding!!.body == null) {
                adView.bodyView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.bodyView!!.setVisibility(View.VISIBLE)
                (adView.bodyView as TextView).setText(nativeAdOnBoarding!!.body)
            }
            if (nativeAdOnBoarding!!.callToAction == null) {
                adView.callToActionView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.callToActionView!!.setVisibility(View.VISIBLE)
                (adView.callToActionView as Button).setText(nativeAdOnBoarding!!.callToAction)
            }
            if (nativeAdOnBoarding!!.icon == null) {
                adView.iconView!!.setVisibility(View.INVISIBLE)
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAdOnBoarding!!.icon!!.drawable)
                adView.iconView!!.setVisibility(View.VISIBLE)
            }
            if (nativeAdOnBoarding!!.starRating == null) {
                adView.starRatingView!!.setVisibility(View.INVISIBLE)
            } else {
                val ratingBar = adView.starRatingView as RatingBar?
                ratingBar?.rating = nativeAdOnBoarding!!.starRating!!.toFloat()
                adView.starRatingView!!.setVisibility(View.VISIBLE)
            }
            if (nativeAdOnBoarding!!.advertiser == null) {
                adView.advertiserView!!.setVisibility(View.INVISIBLE)
            } else {
                (adView.advertiserView as TextView).setText(nativeAdOnBoarding!!.advertiser)
                adView.advertiserView!!.setVisibility(View.VISIBLE)
            }
            // Binding comes last, after every asset view is filled.
            adView.setNativeAd(nativeAdOnBoarding!!)
            // A video lifecycle callback is registered only when the ad carries video.
            val vc = nativeAdOnBoarding?.mediaContent!!.videoController
            if (vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = object :
                    VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                }
            }
            // isAdLoaded is called synchronously in both branches. False means no native ad is
            // cached yet, and in that case the placeholder and frame are left untouched.
            isAdLoaded(true)
        } else {
            isAdLoaded(false)

        }
    }

    /**
     * appOpenAd holds at most one loaded app-open ad, and isLoadingAd blocks overlapping loads.
     */
    internal var appOpenAd: AppOpenAd? = null
    internal var isLoadingAd = false
    fun interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /**
     * Returns at once if a load is in flight or an ad is already held, so repeated calls start at
     * most one request. On success the ad is stored and the listener called. On failure AD_FAILED
     * is posted and the listener is not called.
     */
    private fun loadOpenAppAd(
        context: Context,
        onShowAdCompleteListener: OnShowAdCompleteListener?
    ) {
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        isLoadingAd = true
        val request = AdRequest.Builder().build()

        val adId = context.getString(R.string.open_ad_admob)
        AppOpenAd.load(
            context,
            adId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.e(TAG, "OpenAd - Ad loaded.")
                    appOpenAd = ad
                    isLoadingAd = false
                    // Called only on success; showOpenAppAd uses it to show the ad it was waiting
                    // for.
                    onShowAdCompleteListener?.onShowAdComplete()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "OpenAd - ${loadAdError.message}")
                    isLoadingAd = false
                    EventBus.getDefault().post(AppOpenEvents.AD_FAILED)
                }
            })
    }

    /**
     * True from the moment an app-open ad reports it is on screen until it is dismissed or fails.
     * A show call made while it is true does nothing.
     */
    var isShowingAd = false
    /**
     * Works in two phases. With no ad ready, it starts a load and returns, and the load's success
     * callback calls this method again, which then finds the ad and shows it. That second call is
     * skipped once Constants.hasMoveToNext is true. If a load is already in progress,
     * loadOpenAppAd returns without keeping this listener, so this call shows nothing.
     */
    fun showOpenAppAd(activity: Activity) {
        if (isShowingAd) {
            return
        }
        if (!isAdAvailable()) {
            Log.e(TAG, "OpenAd - The app open ad is not ready yet.")
            loadOpenAppAd(activity, object : OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    if (!Constants.hasMoveToNext)
                        showOpenAppAd(activity)
                }
            })
            return
        }
        // Results go out as AppOpenEvents on the default EventBus rather than a direct callback,
        // so only registered subscribers react.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Log.e(TAG, "OpenAd - Ad dismissed fullscreen content.")
                // Clearing the ad after dismissal or failure makes the next showOpenAppAd start a
                // fresh load, because nothing preloads another ad here.
                appOpenAd = null
                isShowingAd = false
                EventBus.getDefault().post(AppOpenEvents.AD_DISMISSED)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.e(TAG, "showOpenAppAd OpenAd - ${adError.message}")
                appOpenAd = null
                isShowingAd = false
                EventBus.getDefault().post(AppOpenEvents.AD_FAILED)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.e(TAG, "OpenAd - Ad showed fullscreen content.")
                isShowingAd = true
                EventBus.getDefault().post(AppOpenEvents.AD_SHOWED)
            }
        }
        appOpenAd?.show(activity)
    }

    /**
     * An ad counts as available whenever appOpenAd is non-null.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }
}
