// Stand-in for Firebase, which is not fully served here (firebase-messaging does not resolve). No
// Firebase server is reached.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
  private static FirebaseApp instance;

  private FirebaseApp() {}

  /**
   * The context is ignored and no options are read, unlike the SDK.
   */
  public static synchronized FirebaseApp initializeApp(Context context) {
    if (instance == null) {
      instance = new FirebaseApp();
    }
    return instance;
  }
}
