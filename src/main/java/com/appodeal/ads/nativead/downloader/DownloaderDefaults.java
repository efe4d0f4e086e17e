/*
 * Holds one lazily built downloader value, which is created the first time it is read and reused
 * after that.
 */
package com.appodeal.ads.nativead.downloader;

import com.appodeal.ads.DefaultsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DownloaderDefaults {
    public static final Lazy lazyDownloader = LazyKt.lazy(new DefaultsProvider(1));
}
