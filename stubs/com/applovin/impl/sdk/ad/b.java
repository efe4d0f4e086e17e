// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;

import unnamed.AdRequestContext;

public class b {
    public static void J(String name, v4 value) {
    }

    public static Object z(AdRequestContext context, v4 value) {
        return null;
    }
}
