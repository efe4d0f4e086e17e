/*
 * Resume frame for the dispatcher's trackRevenue suspend call. It keeps the dispatcher and the
 * revenue info across a suspension.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.revenue.RevenueInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RevenueContinuation extends ContinuationImpl {
    public ServiceDispatcher savedDispatcher;
    public RevenueInfo savedRevenueInfo;
    public Object result;
    public int label;
    public final ServiceDispatcher owner;

    public RevenueContinuation(ServiceDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner's result is returned unwrapped, whether it is a suspension marker or a
        // finished value.
        return this.owner.trackRevenue(null, this);
    }
}
