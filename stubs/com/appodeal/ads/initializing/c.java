// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.initializing;

import com.appodeal.ads.AdNetworkBuilder;
import com.appodeal.ads.utils.session.k;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

// A network module: its class, its ad types and its network.
public class c {
    public final Class<?> a;
    public final List<Object> d = Collections.emptyList();
    public final Lazy<Object> e = LazyKt.lazyOf(Collections.emptyList());
    public final Lazy<Object> f = LazyKt.lazyOf(null);

    public c(g network, AdNetworkBuilder builder, k session) {
        a = builder.getClass();
    }
}
