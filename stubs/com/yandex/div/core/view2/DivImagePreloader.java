// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.core.view2;

public class DivImagePreloader {

    public static class Callback {
    }

    public static void a(DivImagePreloader.Callback callback, boolean flag) {
    }
}
