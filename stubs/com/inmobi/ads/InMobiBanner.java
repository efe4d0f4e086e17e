// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.ads;

import kotlin.jvm.functions.Function0;

public class InMobiBanner {

    public static void a(InMobiBanner target, Function0 function0) {
    }
}
