// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.level_play;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class c {
    /** The d's waiting for the network's initialization. */
    public final MutableStateFlow a = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** Whether an initialization is under way. */
    public final AtomicBoolean b = new AtomicBoolean();
    /** Whether the network initialized. */
    public final AtomicBoolean c = new AtomicBoolean();
}
