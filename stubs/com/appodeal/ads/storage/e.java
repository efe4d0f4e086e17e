// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.storage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e implements Function2<Object, Object, Object> {
    private final b storage;
    private final String appKey;

    public e(b storage, String appKey, Continuation<?> continuation, int kind) {
        this.storage = storage;
        this.appKey = appKey;
    }

    // Keeps the app key in the SDK's preferences.
    @Override
    public Object invoke(Object scope, Object continuation) {
        storage.b(c.Default).edit().putString("appKey", appKey).apply();
        return kotlin.Unit.INSTANCE;
    }
}
