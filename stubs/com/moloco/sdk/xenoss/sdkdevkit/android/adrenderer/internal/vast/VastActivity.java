// Stand-in for the Moloco SDK's VAST ad activity (not served by any registry): only the event stream the SDK code reads.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class VastActivity {
    // The activity's ad events.
    public static final MutableSharedFlow<Object> d = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    // The player controls and the close callback the activity reads when it starts.
    public static Object j_3;
    public static Object h;
}
