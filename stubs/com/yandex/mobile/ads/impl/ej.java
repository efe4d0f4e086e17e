// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class ej {
    public static void e(com.yandex.mobile.ads.impl.ej p0, com.yandex.mobile.ads.impl.k32 p1) {}
    public static void d(com.yandex.mobile.ads.impl.ej p0, com.yandex.mobile.ads.impl.k32 p1) {}

    public static void b(ej target, k7 value1, k32 value2) {
    }
}
