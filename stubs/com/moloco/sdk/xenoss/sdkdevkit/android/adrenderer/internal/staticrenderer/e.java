// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer;

public class e {
    public Loader c;
    public Object d;
    public Object k;

    public interface Loader {
        Object a(String markup, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a model, Object d, Object k, kotlin.coroutines.Continuation<?> continuation);
    }
}
