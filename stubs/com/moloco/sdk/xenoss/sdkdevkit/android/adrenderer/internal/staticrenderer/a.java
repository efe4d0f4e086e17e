// Stand-in for an obfuscated internal of the Moloco SDK's static renderer (not served by any registry): the two state flows the SDK code combines.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class a {
    public final State d = new State();

    public static class State {
        // Whether the ad was shown, and its error (null when none).
        public final MutableStateFlow<Object> f = StateFlowKt.MutableStateFlow(false);
        public final MutableStateFlow<Object> j = StateFlowKt.MutableStateFlow(null);
        // Whether the page took longer than it was given.
        public final MutableStateFlow<Object> timedOut = StateFlowKt.MutableStateFlow(false);
    }
}
