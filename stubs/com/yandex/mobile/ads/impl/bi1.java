// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class bi1 {

    public static class a {

        public static yh1 b(r50 value1, le1 value2) {
            return null;
        }
    }
}
