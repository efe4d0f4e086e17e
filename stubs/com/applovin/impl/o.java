// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import com.applovin.impl.sdk.j;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public class o {
    public static void b(l target, j target2, MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity) {
    }

    public static void c(l target, j target2, MaxDebuggerAdUnitWaterfallsListActivity maxDebuggerAdUnitWaterfallsListActivity) {
    }
}
