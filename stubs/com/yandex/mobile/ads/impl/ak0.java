// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class ak0 {
    public static void c(ak0 target, String text) {
    }
}
