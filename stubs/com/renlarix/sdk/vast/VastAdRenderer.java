// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.vast;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class VastAdRenderer {
    public static void b(VastAdRenderer vastAdRenderer, List list) {
    }

    public static void d(VastAdRenderer vastAdRenderer, boolean flag, Function0 function0) {
    }

    public static void g(VastAdRenderer vastAdRenderer, boolean flag) {
    }

    public static void c(VastAdRenderer vastAdRenderer, boolean flag) {
    }
}
