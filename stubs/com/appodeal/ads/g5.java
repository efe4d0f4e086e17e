// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public class g5 {
    /** The ad object to load, its parameters and its callback. */
    public com.appodeal.ads.unified.UnifiedAd f;
    public Object g;
    public Object h;

    public boolean e() {
        return false;
    }

    public void i() {
    }
}
