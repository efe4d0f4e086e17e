// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public class a {
    public Media a;

    public static class Media {
        // The downloaded media file.
        public java.io.File b;
    }
}
