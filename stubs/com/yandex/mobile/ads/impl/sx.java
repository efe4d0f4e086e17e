// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.impl.tc.a;

public class sx {
    public static void C(a target, Exception exception, tc target2) {
    }

    public static void s(a target, Exception exception, tc target2) {
    }

    public static void d0(a target, Exception exception, tc target2) {
    }

    public static void G(a target, Exception exception, tc target2) {
    }

    public static void P(tc.a value1, float value2, tc value3) {
    }

    public static void v(tc.a value1, int value2, int value3, tc value4) {
    }
}
