// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class c2 {
    public static void a(com.applovin.impl.c2 p0, android.content.DialogInterface p1, int p2) {}
    public static void d(com.applovin.impl.c2 p0, android.content.DialogInterface p1, int p2) {}
}
