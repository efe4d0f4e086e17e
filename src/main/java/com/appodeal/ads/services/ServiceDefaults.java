/*
 * Holds one lazily created services default, built on first access and then cached.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.DefaultsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceDefaults {
    public static final Lazy lazyServices = LazyKt.lazy(new DefaultsProvider(25));
}
