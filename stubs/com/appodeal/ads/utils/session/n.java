// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class n implements Function1<Object, Unit> {
    public n(java.util.List<?> sessions, Object storage) {
    }

    @Override
    public Unit invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
