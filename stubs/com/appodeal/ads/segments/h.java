// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.segments;

public class h {
    public static h c;
    // The user's in-app purchase amount, and whether it is above zero.
    public float a;
    public boolean b;
}
