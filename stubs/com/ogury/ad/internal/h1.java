// Stand-in for an obfuscated internal of the Ogury ad SDK (not served by any registry): only the members this code calls.
package com.ogury.ad.internal;

import kotlin.jvm.functions.Function1;

public class h1 {

    public static void a(h1 target, Function1 function1, Object value) {
    }
}
