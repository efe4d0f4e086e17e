/*
 * Resume frame for the dispatcher's validatePurchase suspend call. The saved fields keep the
 * purchase, the context, the completion action and the callback across a suspension.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseValidationContinuation extends ContinuationImpl {
    public Object savedPurchase;
    public Object savedContext;
    public Function0 savedOnComplete;
    public InAppPurchaseValidateCallback savedCallback;
    public Object result;
    public int label;
    public final ServiceDispatcher owner;

    public PurchaseValidationContinuation(ServiceDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the frames that box their result, this one hands the owner's return value back
        // unwrapped, whether or not it is a suspension marker.
        return this.owner.validatePurchase(null, null, null, this);
    }
}
