// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.utils;

import com.renlarix.sdk.AdError;
import com.renlarix.sdk.config.ObservableConfig;

public interface AdErrorCallback {
    void onError(AdError adError, ObservableConfig observableConfig);
}
