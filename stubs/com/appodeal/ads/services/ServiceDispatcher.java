// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.services;

public class ServiceDispatcher {
    public Object validatePurchase(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, kotlin.coroutines.jvm.internal.ContinuationImpl p3) { return null; }
    public Object trackRevenue(java.lang.Object p0, kotlin.coroutines.jvm.internal.ContinuationImpl p1) { return null; }
    public Object trackEvent(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, kotlin.coroutines.jvm.internal.ContinuationImpl p3) { return null; }
}
