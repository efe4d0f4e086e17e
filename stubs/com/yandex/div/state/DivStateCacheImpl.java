// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.state;

public class DivStateCacheImpl {

    public static void c(DivStateCacheImpl target, String value1, String value2, String value3) {
    }

    public static void a(DivStateCacheImpl target, String value1, String value2) {
    }
}
