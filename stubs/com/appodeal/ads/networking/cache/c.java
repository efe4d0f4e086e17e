// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.storage.b;

public class c {

    public c(b value) {
    }
}
