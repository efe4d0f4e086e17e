// Stand-in for the Play Games SDK's entry point (play-services-games is not served): only the members this app calls.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    static boolean initialized;

    public static synchronized void initialize(Context context) {
        initialized = true;
    }
}
