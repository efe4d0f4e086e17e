/*
 * Resume frame for the owner's requestConsentUpdate suspend call. It saves no arguments, so
 * invokeSuspend re-enters requestConsentUpdate with nulls, false and itself after recording the
 * result and marking the call as a resumption.
 */
package com.appodeal.ads.regulator.usecases;

import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AmazonUseCases;

import kotlin.Result;
import unnamed.PrivateCall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AmazonUseCases owner;

    public SubmitContinuation(AmazonUseCases owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.requestConsentUpdate(null, false, null, null, this);
        // A completed outcome is boxed through Result's box-impl, while a suspension marker is
        // returned as is.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : PrivateCall.call(Result.class, "box-impl", null, new Class<?>[] {Object.class}, outcome);
    }
}
