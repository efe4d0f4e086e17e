// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivCornersRadiusTemplate {
    public static boolean b(Long value) {
        return false;
    }

    public static boolean e(Long value) {
        return false;
    }

    public static boolean f(Long value) {
        return false;
    }

    public static boolean g(Long value) {
        return false;
    }
}
