// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRenderer {
    void reset();

    float progress();

    void destroy();

    // The renderers here load nothing of their own: their loader does nothing and they never report loaded.
    default AdLoader adLoader() {
        return (timeoutMillis, callback) -> {
        };
    }

    default kotlinx.coroutines.flow.StateFlow<Boolean> getIsLoaded() {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
    }

    default void onLoaded() {
    }
}
