// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is reached.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
  public static final int ERROR_CODE_NO_FILL = 3;

  /**
   * Takes no cause and no response info, unlike the SDK's constructor.
   */
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }

  /**
   * Every load of this stand-in ends here: the no-fill answer is delivered later on the main
   * thread, as an ad server's answer would be.
   */
  public static void postNoFill(Consumer onFailed) {
    new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(
        new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
  }

  public interface Consumer {
    void accept(LoadAdError error);
  }
}
