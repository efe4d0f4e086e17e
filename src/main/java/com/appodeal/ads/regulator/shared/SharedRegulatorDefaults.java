/*
 * Holds one lazily built regulator store default, made on first access and reused after that.
 */
package com.appodeal.ads.regulator.shared;

import com.appodeal.ads.DefaultsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedRegulatorDefaults {
    public static final Lazy lazyStore = LazyKt.lazy(new DefaultsProvider(6));
}
