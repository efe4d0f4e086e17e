// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.context.ContextProvider;

public class A0 {

    public static void a(ContextProvider contextProvider, v5 value1, g value2, AdNetworkInitializationListener listener) {
    }
}
