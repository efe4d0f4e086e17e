// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.mediation;

import com.applovin.impl.t2;

public class b {
    public static void a(b target, t2 error) {
    }
}
