// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.services;

import java.util.Map;

import com.appodeal.ads.revenue.RevenueInfo;

import kotlin.coroutines.Continuation;

public class ServiceDispatcher {
    public Object validatePurchase(Object purchase, Object callback, Object onComplete, Continuation continuation) {
        return null;
    }

    public Object trackRevenue(RevenueInfo revenueInfo, Continuation continuation) {
        return null;
    }

    public Object trackEvent(String eventName, String serviceName, Map params, Continuation continuation) {
        return null;
    }
}
