// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivVideoTemplate {
    public static boolean a(Long value) {
        return false;
    }

    public static boolean c(Long value) {
        return false;
    }

    public static boolean e(Double value) {
        return false;
    }

    public static boolean f(Double value) {
        return false;
    }

    public static boolean g(Long value) {
        return false;
    }

    public static boolean i(Long value) {
        return false;
    }
}
