// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.iab.utils;

public interface b {
    void a();

    void b();

    void b(a value);
}
