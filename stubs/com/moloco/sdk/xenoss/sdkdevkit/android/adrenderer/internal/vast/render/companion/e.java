// Stand-in for an obfuscated internal of the Moloco SDK's companion renderer (not served by any registry): the renderer a main-thread task works on.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.TrackingContext;

public class e {
    public final TrackingContext j = new TrackingContext();

    public void b(b state) {
    }
}
