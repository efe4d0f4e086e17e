// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public class e1 {

    public static void a(Function1 function1, Object value) {
    }
}
