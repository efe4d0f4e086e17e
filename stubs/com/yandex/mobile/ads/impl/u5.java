// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class u5 {
    public static void c(com.yandex.mobile.ads.impl.u5 p0, com.yandex.mobile.ads.impl.kl0 p1) {}
    public static void d(com.yandex.mobile.ads.impl.u5 p0, com.yandex.mobile.ads.impl.kl0 p1) {}
}
