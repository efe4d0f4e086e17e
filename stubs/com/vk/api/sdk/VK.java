// Stand-in for the VK SDK's entry point (not served by any registry): only the members this app calls.
package com.vk.api.sdk;

import android.content.Context;

public final class VK {
    private static Context context;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return context != null;
    }
}
