// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.net.URL;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class y0 implements Function2<Object, Object, Object> {
    public y0(Ref.ObjectRef<?> connection, URL url, Ref.ObjectRef<?> bitmap, Ref.ObjectRef<?> stream, Object icon,
            Continuation<?> continuation) {
    }

    // No ad server is reachable here: no icon is downloaded.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
