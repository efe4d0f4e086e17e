// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class ej {
    public static void e(ej target, k32 target2) {
    }

    public static void d(ej target, k32 target2) {
    }

    public static void b(ej target, k7 value1, k32 value2) {
    }
}
