// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.services;

public final class j {
    public static final kotlin.Lazy<h> a = kotlin.LazyKt.lazy(h::new);
}
