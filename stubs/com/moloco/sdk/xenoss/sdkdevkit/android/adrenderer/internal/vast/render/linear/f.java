// Stand-in for an obfuscated internal of the Moloco SDK's linear VAST renderer (not served by any registry): the renderer a main-thread task works on.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class f {
    public void b(b state) {
    }
}
