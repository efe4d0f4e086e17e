/*
 * Resume frame for the services initializer's initialize call. savedService keeps the service
 * across a suspension, and invokeSuspend stores the result, marks the call as a resumption and
 * runs initialize again with null arguments and this frame.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.modules.common.internal.service.Service;

import kotlin.Result;
import unnamed.PrivateCall;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InitializeContinuation extends ContinuationImpl {
    public Service savedService;
    public Object result;
    public int label;
    public final ServicesInitializer owner;

    public InitializeContinuation(ServicesInitializer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.initialize_0E7RQCE(null, null, this);
        // A suspension marker is passed up so the initializer's caller suspends as well; any other
        // outcome is boxed as a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : PrivateCall.call(Result.class, "box-impl", null, new Class<?>[] {Object.class}, outcome);
    }
}
