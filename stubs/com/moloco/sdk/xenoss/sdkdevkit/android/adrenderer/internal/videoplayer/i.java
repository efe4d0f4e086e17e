// Stand-in for an obfuscated internal of the Moloco SDK's video player (not served by any registry): only the members this code uses.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.media3.common.Player;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class i {
    // The player, null until one is made.
    public Player p;
    // The latest playback position.
    public final MutableStateFlow<Object> f = StateFlowKt.MutableStateFlow(null);
}
