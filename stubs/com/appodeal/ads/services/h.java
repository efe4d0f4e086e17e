// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.services;

import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

public class h {
    // The services the SDK started (none here).
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> c = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptySet());

    // No validation server is reachable here: every purchase fails validation.
    public Object a(InAppPurchase purchase, InAppPurchaseValidateCallback callback, Object onValidated, kotlin.coroutines.Continuation<?> continuation) {
        callback.onInAppPurchaseValidateFail(purchase, new java.util.ArrayList<>());
        return kotlin.Unit.INSTANCE;
    }
}
