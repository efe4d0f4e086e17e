// Stand-in for an obfuscated internal of the Appodeal SDK (not served by any registry): the app's revenue listener and the revenue tracker.
package com.appodeal.ads;

import com.appodeal.ads.revenue.AdRevenueCallbacks;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class q6 {
    // The listener the app set, null when none.
    public static AdRevenueCallbacks e;
    // Whether the SDK is started, and the framework, its version and the engine version the app named.
    public static boolean a;
    public static String f;
    public static String g_3;
    public static String h_3;
    public static final Lazy<Object> d_3 = LazyKt.lazy(p3::new);
}
