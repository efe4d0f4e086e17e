// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;

public final class a implements Function2<Object, Object, Object> {
    private final SendChannel<Object> collector;

    public a(SendChannel<Object> collector, Continuation<?> continuation) {
        this.collector = collector;
    }

    // Passes each visibility value on to the collector.
    @Override
    public Object invoke(Object visible, Object continuation) {
        collector.offer(visible);
        return kotlin.Unit.INSTANCE;
    }
}
