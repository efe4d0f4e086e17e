// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StaticAdRenderer {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.a webView =
            new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.a();
    public String html;
    public final MutableStateFlow<Boolean> loaded = StateFlowKt.MutableStateFlow(false);
}
