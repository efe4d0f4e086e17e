// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class o {
    public static void b(com.applovin.impl.l p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p2) {}
    public static void c(com.applovin.impl.l p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity p2) {}
}
