// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context) {
    initialize(context, null);
  }

  /** Completes on the main thread with no mediation adapters. */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    if (listener != null) {
      Map<String, AdapterStatus> adapters = Collections.emptyMap();
      new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(() -> adapters));
    }
  }
}
