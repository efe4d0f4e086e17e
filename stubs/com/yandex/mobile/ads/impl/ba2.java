// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

public class ba2 {

    public static class a {
        public static void e(a target, String text) {
        }

        public static void i(a target, ia2 insets) {
        }

        public static void f(a target, Exception error) {
        }
    }
}
