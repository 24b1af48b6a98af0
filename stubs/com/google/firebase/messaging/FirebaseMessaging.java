// Stand-in for Firebase, which is not fully served here (firebase-messaging does not resolve). No
// Firebase server is reached.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

/** Topic and token requests fail as they do when no messaging server answers. */
public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /**
   * Always fails without contacting any server, unlike Firebase, which requests the topic
   * subscription.
   */
  public Task<Void> subscribeToTopic(String topic) {
    return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
  }

  public Task<String> getToken() {
    return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
  }
}
