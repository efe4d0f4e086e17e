// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.networking;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class h implements Function2<Object, Object, Object> {
    private final int kind;

    public h(int arity, int kind, Continuation<?> continuation) {
        this.kind = kind;
    }

    // Kind 10 waits for a true "loaded" flag; for the others any ad event matches.
    @Override
    public Object invoke(Object event, Object continuation) {
        return kind == 10 ? event : Boolean.TRUE;
    }
}
