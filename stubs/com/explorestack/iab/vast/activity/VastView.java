// Stand-in for the Appodeal ad SDK (repackaged) (not served by any registry): only the members this code calls.
package com.explorestack.iab.vast.activity;

public class VastView {
    public static int h0;

    public void r() {
    }

    public void m() {
    }
}
