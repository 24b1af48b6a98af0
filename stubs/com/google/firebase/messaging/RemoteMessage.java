// Stand-in for Firebase, which is not fully served here (firebase-messaging does not resolve). No
// Firebase server is reached.
package com.google.firebase.messaging;

import android.os.Bundle;

/** A push message as its extras carry it: a notification with "title" and "body". */
public final class RemoteMessage {
  private final Bundle data;

  public RemoteMessage(Bundle data) {
    this.data = data == null ? new Bundle() : data;
  }

  public Notification getNotification() {
    // Reads plain "title" and "body" extras, unlike Firebase, which reads its own prefixed
    // notification keys.
    if (!data.containsKey("title") && !data.containsKey("body")) {
      return null;
    }
    return new Notification(data.getString("title"), data.getString("body"));
  }

  public static final class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
