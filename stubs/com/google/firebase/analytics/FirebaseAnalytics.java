// Stand-in for Firebase, which is not fully served here (firebase-messaging does not resolve). No
// Firebase server is reached.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Events go to Logcat under the tag FirebaseAnalytics. */
public final class FirebaseAnalytics {
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  private FirebaseAnalytics() {}

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  /**
   * Only logs the event, whereas the SDK sends it to Analytics.
   */
  public void logEvent(String name, Bundle params) {
    Log.i("FirebaseAnalytics", "event " + name + " " + params);
  }
}
