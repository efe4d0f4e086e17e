// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b;

public class c {

    public static interface b {

        void a(c.a value);
    }

    public static class a {
    }

    public static void a(c target, com.applovin.impl.sdk.ad.b value1, c.b value2) {
    }
}
