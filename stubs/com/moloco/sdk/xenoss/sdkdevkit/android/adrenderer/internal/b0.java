// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;

public class b0 {
    public Context b;
    public Object c;
    public Holder e;
    // Whether the ad is showing.
    public MutableStateFlow<Boolean> f = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    public static class Holder {
        public Object g;
    }
}
