// Stand-in for an obfuscated VAST show block of the Moloco ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.Context;

public final class VastShowBlock implements Function2<Object, Object, Object> {
    public VastShowBlock(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a ad, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.l options,
            AdEventBlock onEvent, Context context, Continuation<?> continuation, int kind) {
    }

    // No ad player runs here.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
