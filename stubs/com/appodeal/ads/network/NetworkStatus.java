// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.network;

import android.content.Context;

public final class NetworkStatus {
    // Starts following the network's state; nothing is followed here.
    public static void init(Context context) {
    }
}
