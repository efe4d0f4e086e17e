// Stand-in for Appodeal's explorestack SDK (not served by any registry): only the members this code calls.
package com.explorestack.iab.mraid;

import android.view.View;

public class MraidAdView {

    public Object j;

    public String e;

    public void d(String value) {
    }

    public Object n;

    public Object q;

    public int b;

    public Object r;

    public Object d;

    public void c(View view) {
    }
}
