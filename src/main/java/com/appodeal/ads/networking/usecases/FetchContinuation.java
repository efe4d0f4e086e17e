/*
 * Resume frame for the owner's fetchServicesConfig suspend call. savedUseCases keeps the use-case
 * object across the suspension, and invokeSuspend stores the result, marks the call as a
 * resumption and calls fetchServicesConfig again with this frame.
 */
package com.appodeal.ads.networking.usecases;

import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AmazonUseCases;

import kotlin.Result;
import unnamed.PrivateCall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation extends ContinuationImpl {
    public AmazonUseCases savedUseCases;
    public Object result;
    public int label;
    public final AmazonUseCases owner;

    public FetchContinuation(AmazonUseCases owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchServicesConfig(this);
        // Only a finished outcome is boxed as a Result; the suspension marker goes back untouched.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : PrivateCall.call(Result.class, "box-impl", null, new Class<?>[] {Object.class}, outcome);
    }
}
