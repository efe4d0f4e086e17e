/*
 * Holds the service registry's lazy defaults. Two are built by the shared defaults provider and
 * one is a dispatcher from ServiceProvider kind 0, and each is created once, on its first read.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.DefaultsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceRegistryDefaults {
    public static final Lazy lazyPrimary = LazyKt.lazy(new DefaultsProvider(28));
    public static final Lazy lazySecondary = LazyKt.lazy(new DefaultsProvider(29));
    public static final Lazy lazyProvider = LazyKt.lazy(new ServiceProvider(0));
}
