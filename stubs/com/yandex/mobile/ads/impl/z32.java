// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class z32 {
    public static m30 c(m30 target, mm input) {
        return null;
    }
}
