// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivVideo {
    public static boolean a(Long value) {
        return false;
    }

    public static boolean d(Double value) {
        return false;
    }

    public static boolean e(Long value) {
        return false;
    }
}
