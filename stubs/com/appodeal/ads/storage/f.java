// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.storage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class f implements Function2<Object, Object, Object> {
    public f(b storage, Continuation<?> continuation, int kind) {
    }

    // Nothing else is kept on disk here.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
