// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;

public class a {
    public static void e1(a ad, v4 value) {
    }
}
