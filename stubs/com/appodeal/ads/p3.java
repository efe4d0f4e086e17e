// Stand-in for an obfuscated internal of the Appodeal SDK (not served by any registry): tracks ad revenue on its own scope; nothing is sent here.
package com.appodeal.ads;

import com.appodeal.ads.revenue.RevenueInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class p3 {
    public final Lazy<Object> a = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));

    public void b(RevenueInfo revenueInfo) {
    }
}
