// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h;

public class s {
    public final Markup d = new Markup();
    public h g;

    /** The creative's markup. */
    public static class Markup {
        public String a = "";
    }
}
