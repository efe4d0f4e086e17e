// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk;

public class j {
    public static void i(com.applovin.impl.sdk.j p0) {}
    public static void k(com.applovin.impl.sdk.j p0) {}
    public static void g(com.applovin.impl.sdk.j p0) {}
    public static void j(com.applovin.impl.sdk.j p0) {}
}
