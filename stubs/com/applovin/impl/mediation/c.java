// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.mediation;

import com.applovin.impl.t2;

public class c {
    public static void a(c target, t2 error) {
    }
}
