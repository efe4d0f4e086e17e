// Stand-in for Firebase Analytics (not served by any registry here): only the members this app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events logged in this process, kept in memory: nothing leaves the device. */
    public final List<Bundle> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        // A parameter called name is overwritten by the event name; Firebase Analytics keeps the
        // event name apart from its parameters.
        event.putString("name", name);
        events.add(event);
    }
}
