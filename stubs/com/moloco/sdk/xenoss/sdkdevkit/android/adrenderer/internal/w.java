// Stand-in for an obfuscated internal of the Moloco SDK's VAST loader (not served by any registry): a creative and the renderer that loads it.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class w {
    public Renderer d;
    public Creative b;

    public interface Renderer {
        Object i(String adm, String mtid, boolean preload);
    }

    public static class Creative {
        // The ad markup, and the ids that came with it.
        public String a;
        public Ids d = new Ids();
    }

    public static class Ids {
        public String b;
    }
}
