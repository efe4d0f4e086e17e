// Stand-in for an obfuscated internal of the Moloco SDK's VAST renderer (not served by any registry): a playback position and duration.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public class n {
    public final long a;
    public final long b;

    public n(long position, long duration) {
        a = position;
        b = duration;
    }
}
