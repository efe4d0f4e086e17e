// Stand-in for the myTarget SDK's native banner loader (not served by any registry): only the members this code calls.
package com.my.target.nativeads;

import com.my.target.l;
import com.my.target.m;
import com.my.target.n7;

public class NativeBannerAdLoader {
    // a loaded batch of native banners; no ad loads here
    public static void a(NativeBannerAdLoader loader, l request, n7 result, m extra) {
    }
}
