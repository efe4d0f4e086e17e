// Stand-in for an obfuscated internal of the Ogury ad SDK (not served by any registry): only the members this code calls.
package com.ogury.ad.internal;

import kotlin.Unit;

public class x {

    // The SDK's callbacks for its ad events; no ad loads here, so they have nothing to do.
    public static Unit a(x target, d9 event) {
        return Unit.INSTANCE;
    }

    public static Unit a(x target, l event) {
        return Unit.INSTANCE;
    }

    public static Unit a(x target, z7 event) {
        return Unit.INSTANCE;
    }

    public static Unit b(x target, d9 event) {
        return Unit.INSTANCE;
    }

    public static Unit b(x target, l event) {
        return Unit.INSTANCE;
    }

    public static Unit c(x target, d9 event) {
        return Unit.INSTANCE;
    }
}
