// Stand-in for an obfuscated internal of the Moloco SDK's ad renderer (not served by any registry): holds a suspend block.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class i0 {
    // A suspend () -> Any? block.
    public Object e;
}
