// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.utils;

public interface AdErrorCallback {
    void onError(com.renlarix.sdk.AdError p0, com.renlarix.sdk.config.ObservableConfig p1);
}
