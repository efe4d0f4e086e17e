// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

import android.app.Activity;

public class cn0 {
    public static void b(cn0 target, Activity activity) {
    }
}
