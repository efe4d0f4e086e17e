// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.iab.vast.unified;

public class c {
    public final Object b, c, d, e, f, g, h;

    // The fifth argument is g and the sixth f.
    public c(Object b, Object c, Object d, Object e, Object g, Object f, Object h) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
