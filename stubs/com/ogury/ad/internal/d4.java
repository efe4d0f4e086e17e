// Stand-in for an obfuscated internal of the Ogury ad SDK (not served by any registry): only the members this code calls.
package com.ogury.ad.internal;

import java.util.List;

public class d4 {

    public static Object b() {
        return null;
    }

    public static void a(d4 target, List value, Throwable error) {
    }
}
