// Stand-in for an obfuscated internal of the Moloco SDK's ad renderer (not served by any registry): holds a suspend block.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class i0 {
    // A suspend () -> Any? block.
    public Object e;

    // The media loader, and the bid whose extension names the media URL.
    public Loader d_3;
    public Bid c;

    public interface Loader {
        Object b(c0 ad, String mediaUrl, kotlin.coroutines.Continuation<?> continuation);
    }

    public static class Bid {
        public Ext d;
    }

    public static class Ext {
        public String b;
    }
}
