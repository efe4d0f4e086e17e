// Stand-in for an obfuscated internal of the Appodeal consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.cache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class b implements Function2<Object, Object, Object> {
    public b(String tcf, String consent, Object preferences, Continuation<?> continuation, int kind) {
    }

    // Nothing is cached here.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
