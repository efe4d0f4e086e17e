// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class sx {
    public static void C(com.yandex.mobile.ads.impl.tc.a p0, Exception p1, com.yandex.mobile.ads.impl.tc p2) {}
    public static void s(com.yandex.mobile.ads.impl.tc.a p0, Exception p1, com.yandex.mobile.ads.impl.tc p2) {}
    public static void d0(com.yandex.mobile.ads.impl.tc.a p0, Exception p1, com.yandex.mobile.ads.impl.tc p2) {}
    public static void G(com.yandex.mobile.ads.impl.tc.a p0, Exception p1, com.yandex.mobile.ads.impl.tc p2) {}

    public static void P(tc.a value1, float value2, tc value3) {
    }

    public static void v(tc.a value1, int value2, int value3, tc value4) {
    }
}
