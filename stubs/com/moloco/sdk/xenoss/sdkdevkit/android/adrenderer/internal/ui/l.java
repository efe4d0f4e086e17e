// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.request.HttpRequestBuilder;

public final class l {
    // Sets the request's timeout through ktor's timeout capability.
    public static void g(HttpRequestBuilder builder, long timeoutMillis) {
        builder.setCapability(HttpTimeout.Plugin, new HttpTimeout.HttpTimeoutCapabilityConfiguration(timeoutMillis, null, null));
    }

    // Runs the companion's tap handling; there are no pointer events here.
    public static Object f(androidx.compose.ui.input.pointer.PointerInputScope scope, Object handler, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
