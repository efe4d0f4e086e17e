// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk;

import com.renlarix.sdk.exception.BaseError;
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;

public class AdController {
    public static Object f(AdController adController, BaseError baseError) {
        return null;
    }

    public static Object e(AdController adController, ParsedAdMarkupResponse parsedAdMarkupResponse) {
        return null;
    }

    public static Object a(AdController adController, BaseError baseError) {
        return null;
    }

    public static Object c(AdController adController, ParsedAdMarkupResponse parsedAdMarkupResponse) {
        return null;
    }

    public static interface FullscreenAdBridge {

        void onAdClosed();
    }
}
