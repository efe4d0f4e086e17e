/*
 * Holds three lazily built networking defaults. Each one is created the first time its field is
 * read and cached after that, and reading one does not build the others.
 */
package com.appodeal.ads.network.httpclients;

import com.appodeal.ads.DefaultsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HttpClientDefaults {
    public static final Lazy lazyHttpClient = LazyKt.lazy(new DefaultsProvider(2));
    public static final Lazy lazyRetryPolicy = LazyKt.lazy(new DefaultsProvider(3));
    public static final Lazy lazyJsonMapper = LazyKt.lazy(new DefaultsProvider(4));
}
