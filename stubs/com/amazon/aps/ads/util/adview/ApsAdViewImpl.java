// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.aps.ads.util.adview;

import android.webkit.ValueCallback;

public class ApsAdViewImpl {

    public static void e(ApsAdViewImpl target, String value, ValueCallback valueCallback) {
    }

    public static void f(ApsAdViewImpl target, String value) {
    }
}
