// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivVisibilityAction {
    public static boolean b(Long value) {
        return false;
    }

    public static boolean a(Long longValue) {
        return false;
    }

    public static boolean c(Long longValue) {
        return false;
    }
}
