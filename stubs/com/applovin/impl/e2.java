// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class e2 {
    public static void c(com.applovin.impl.sdk.j p0) {}
}
