// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import com.applovin.impl.sdk.j;

public class e2 {
    public static void c(j target) {
    }
}
