// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import com.amazon.device.ads.DTBAdSize;

import kotlin.jvm.functions.Function2;

// The bid load run under the timeout; no Amazon SDK here, so it loads nothing.
public class d implements Function2<Object, Object, Object> {
    public d(DTBAdSize size, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
