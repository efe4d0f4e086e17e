// Stand-in for Firebase Cloud Messaging's service base (Firebase is not served here): a message
// handed in as Android hands it in (action com.google.firebase.MESSAGING_EVENT, its data as the
// intent's extras) goes to onMessageReceived off the main thread, as with the real base.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        RemoteMessage message = new RemoteMessage(intent.getExtras());
        // Each message gets its own thread, so two can be in onMessageReceived at once; Firebase's
        // service handles them one at a time.
        new Thread(() -> {
            try {
                onMessageReceived(message);
            } finally {
                stopSelf(startId);
            }
        }, "FirebaseMessagingService").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
