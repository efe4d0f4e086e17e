// Stand-in for a Yandex SDK (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivVisibilityActionTemplate {

    public static Object c(Long longValue) {
        return null;
    }

    public static Object a(Long longValue) {
        return null;
    }

    public static Object d(Long longValue) {
        return null;
    }

    public static Object f(Long longValue) {
        return null;
    }

    public static Object b(Long longValue) {
        return null;
    }

    public static Object e(Long longValue) {
        return null;
    }
}
