// Stand-in for the Appodeal SDK's services initializer (not served by any registry): only the members this code calls.
package com.appodeal.ads.services;

import com.appodeal.ads.modules.common.internal.service.Service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ServicesInitializer {

    // The suspend initialize (a Result-returning function); no service starts here.
    public Object initialize_0E7RQCE(Object context, Service service, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
