// Stand-in for Firebase, which is not fully served here (firebase-messaging does not resolve). No
// Firebase server is reached.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Hands each com.google.firebase.MESSAGING_EVENT intent it is started with to onMessageReceived. */
public abstract class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage remoteMessage) {}

  public void onNewToken(String token) {}

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      // Ignores the intent's action, unlike Firebase; onNewToken is never called here.
      onMessageReceived(new RemoteMessage(intent.getExtras()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
