// Stand-in for a Yandex SDK (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivVisibilityActionTemplate {

    public static boolean c(Long longValue) {
        return false;
    }

    public static boolean a(Long longValue) {
        return false;
    }

    public static boolean d(Long longValue) {
        return false;
    }

    public static boolean f(Long longValue) {
        return false;
    }

    public static boolean b(Long longValue) {
        return false;
    }

    public static boolean e(Long longValue) {
        return false;
    }
}
