// Stand-in for Firebase Sessions' lifecycle service (not served by Maven Central): binds to nothing.
package com.google.firebase.sessions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SessionLifecycleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
