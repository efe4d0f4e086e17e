// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivBorder {
    public static boolean a(Long value) {
        return false;
    }
}
