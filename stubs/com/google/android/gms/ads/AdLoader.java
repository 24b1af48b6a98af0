// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
  /** Null unless a test sets it: the next load delivers this ad instead of no fill. */
  public static NativeAd adForTest;

  private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
  private final AdListener adListener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
    this.nativeAdListener = nativeAdListener;
    this.adListener = adListener;
  }

  /** Answers no fill unless a test handed it an ad: then the native-ad listener gets it. */
  public void loadAd(AdRequest request) {
    NativeAd ad = adForTest;
    // Unlike the SDK, which requests an ad from the server, this stub leaves a test ad in place
    // and answers no fill when no native listener was given.
    if (ad != null && nativeAdListener != null) {
      adForTest = null;
      new Handler(Looper.getMainLooper()).post(() -> nativeAdListener.onNativeAdLoaded(ad));
      return;
    }
    LoadAdError.postNoFill(error -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(error);
      }
    });
  }

  public static final class Builder {
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener;

    /**
     * The context and the ad unit id are ignored here, whereas the SDK's builder uses them for its
     * requests.
     */
    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.nativeAdListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(nativeAdListener, adListener);
    }
  }
}
