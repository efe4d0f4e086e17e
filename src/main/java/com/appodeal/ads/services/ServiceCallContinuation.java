/*
 * Resume frame for the dispatcher's trackEvent suspend call. It keeps the event name, the service
 * name and the parameter map across a suspension.
 */
package com.appodeal.ads.services;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public ServiceDispatcher savedDispatcher;
    public String savedEventName;
    public String savedServiceName;
    public Map savedParams;
    public Object result;
    public int label;
    public final ServiceDispatcher owner;

    public ServiceCallContinuation(ServiceDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // trackEvent is entered again with null arguments and this frame, and its return value is
        // passed back unwrapped.
        return this.owner.trackEvent(null, null, null, this);
    }
}
