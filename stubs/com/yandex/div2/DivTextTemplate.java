// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivTextTemplate {
    public static class RangeTemplate {
        public static boolean c(Long value) {
            return false;
        }

        public static boolean d(Long value) {
            return false;
        }

        public static boolean g(Long value) {
            return false;
        }

        public static boolean l(Long value) {
            return false;
        }
    }
}
