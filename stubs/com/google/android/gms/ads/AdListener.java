// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is reached.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {}

  public void onAdFailedToLoad(LoadAdError adError) {}

  public void onAdOpened() {}

  public void onAdLoaded() {}

  public void onAdClicked() {}

  public void onAdImpression() {}
}
