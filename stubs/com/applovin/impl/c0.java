// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class c0 {
    public static void a(com.applovin.impl.c0 p0, boolean p1, Runnable p2) {}
}
