// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ImageLoader {

    public static void b(String value, Function2 function2) {
    }

    public static void a(String value, Function1 function1) {
    }
}
