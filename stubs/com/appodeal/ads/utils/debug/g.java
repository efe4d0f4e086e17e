// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils.debug;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class g {
    // The ad server URL a debug build set, null when none.
    public static final MutableStateFlow<Object> d = StateFlowKt.MutableStateFlow(null);
}
