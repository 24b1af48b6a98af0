// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot that stays empty: every load fails with no fill. */
public class AdView extends FrameLayout {
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  /** Size and unit id do not matter to a slot that is never filled. */
  public void setAdSize(AdSize adSize) {}

  public void setAdUnitId(String adUnitId) {}

  /**
   * Only onAdFailedToLoad ever reaches this listener, unlike the SDK, which also reports loads and
   * clicks.
   */
  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    LoadAdError.postNoFill(error -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(error);
      }
    });
  }
}
