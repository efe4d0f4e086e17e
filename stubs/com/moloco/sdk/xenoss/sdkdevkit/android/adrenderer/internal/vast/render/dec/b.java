// Stand-in for an obfuscated internal of the Moloco SDK's DEC renderer (not served by any registry): the renderer a main-thread task works on.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.TrackingContext;

import kotlinx.coroutines.CoroutineScope;

public class b {
    public CoroutineScope d;
    public final TrackingContext f = new TrackingContext();
}
