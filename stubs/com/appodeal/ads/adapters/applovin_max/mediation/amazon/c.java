// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import kotlinx.coroutines.CancellableContinuation;

// Waits for the consent update on the given continuation.
public class c {
    public c(CancellableContinuation<?> continuation) {
    }
}
