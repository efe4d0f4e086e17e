// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivContainerTemplate {
    public static boolean b(Long value) {
        return false;
    }

    public static boolean c(Long value) {
        return false;
    }

    public static boolean d(Long value) {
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
}
