// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class b implements Function2<Object, Object, Object> {
    public b(Object downloader, String key, File file,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b callback, String url,
            Continuation<?> continuation) {
    }

    // No media server is reachable here: nothing is downloaded.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
