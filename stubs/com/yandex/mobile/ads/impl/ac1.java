// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class ac1 {

    public static void h(ac1 value) {
    }
}
