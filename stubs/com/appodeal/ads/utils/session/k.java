// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils.session;

public class k {
    public final Sessions a = new Sessions();

    public static class Sessions {
        // The current session's state.
        public final kotlinx.coroutines.flow.MutableStateFlow<Object> j = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }
}
