// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class w3 {
    public static void b(com.applovin.impl.w3 p0) {}
    public static void a(com.applovin.impl.w3 p0) {}
}
