// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivCornersRadius {
    public static boolean a(Long value) {
        return false;
    }

    public static boolean b(Long value) {
        return false;
    }

    public static boolean c(Long value) {
        return false;
    }

    public static boolean d(Long value) {
        return false;
    }
}
