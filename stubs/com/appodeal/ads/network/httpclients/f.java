// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.network.httpclients;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class f implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
