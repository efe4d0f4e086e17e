// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.storage;

import android.content.SharedPreferences;

import com.appodeal.ads.context.h;

public class b {
    // The storage's work runs on one thread of its own.
    public final kotlin.Lazy<kotlinx.coroutines.CoroutineDispatcher> a = kotlin.LazyKt.lazy(
            () -> kotlinx.coroutines.ExecutorsKt.from(java.util.concurrent.Executors.newSingleThreadExecutor()));

    // The preferences file of that kind.
    public SharedPreferences b(c kind) {
        return h.b.a.getSharedPreferences("appodeal_" + kind.name(), 0);
    }
}
