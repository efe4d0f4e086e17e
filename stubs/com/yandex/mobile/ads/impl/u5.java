// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class u5 {
    public static void c(u5 target, kl0 target2) {
    }

    public static void d(u5 target, kl0 target2) {
    }
}
