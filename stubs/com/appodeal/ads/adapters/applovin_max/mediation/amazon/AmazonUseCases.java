// Stand-in for the Appodeal SDK's Amazon mediation use cases (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class AmazonUseCases {

    // Suspend calls (Result-returning functions): no config or consent server exists here, so both fail.
    public Object fetchServicesConfig(Continuation<?> continuation) {
        return ResultKt.createFailure(new java.io.IOException("no services config server"));
    }

    public Object requestConsentUpdate(Object context, boolean force, Object appKey, Object consent,
            Continuation<?> continuation) {
        return ResultKt.createFailure(new java.io.IOException("no consent server"));
    }
}
