// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class ah {

    public static class a {

        public static void h(ah.a target, boolean flag) {
        }
    }
}
