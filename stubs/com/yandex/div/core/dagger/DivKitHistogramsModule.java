// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.core.dagger;

public class DivKitHistogramsModule {

    public static void a(Runnable runnable) {
    }
}
