// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class s3 implements Function2<Object, Object, Object> {
    public s3(Object lifecycle, Continuation<?> continuation, int kind) {
    }

    // Takes a new session state; no ads are shown here.
    @Override
    public Object invoke(Object state, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
