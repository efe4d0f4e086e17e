// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.networking;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class h implements Function2<Object, Object, Object> {
    public h(int arity, int kind, Continuation<?> continuation) {
    }

    // Any ad event matches.
    @Override
    public Object invoke(Object event, Object continuation) {
        return Boolean.TRUE;
    }
}
