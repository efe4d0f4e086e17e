// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivVisibilityAction {
    public static boolean b(Long value) {
        return false;
    }

    public static Object a(Long longValue) {
        return null;
    }

    public static Object c(Long longValue) {
        return null;
    }
}
