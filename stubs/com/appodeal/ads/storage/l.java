// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.storage;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class l {
    public static final l b = new l();
    public final Storage a = new Storage();

    public static final class Storage {
        // The storage's work runs on one thread of its own.
        public final kotlin.Lazy<CoroutineDispatcher> a = kotlin.LazyKt.lazy(() -> ExecutorsKt.from(Executors.newSingleThreadExecutor()));
    }
}
