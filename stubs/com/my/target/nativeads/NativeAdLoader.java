// Stand-in for the myTarget SDK's native ad loader (not served by any registry): only the members this code calls.
package com.my.target.nativeads;

import com.my.target.l;
import com.my.target.m;
import com.my.target.n7;

public class NativeAdLoader {
    // a loaded batch of native ads; no ad loads here
    public void a(l request, n7 result, m extra) {
    }
}
