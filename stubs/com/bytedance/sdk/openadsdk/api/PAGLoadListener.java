// Stand-in for the Pangle ad SDK (not served by any registry): only the members this code calls.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener {
    void onAdLoaded(Object value);

    void onError(int value, String text);
}
