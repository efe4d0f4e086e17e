/*
 * Resume frame for a suspend call on its owner. invokeSuspend records the incoming result, marks
 * the call as a resumption and calls the owner's method again, passing a null first argument and
 * this frame.
 */
package com.appodeal.ads.regulator.usecases;

import kotlin.Result;
import unnamed.PrivateCall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final io.sentry.hints.j owner;

    public ClearContinuation(io.sentry.hints.j owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.c(null, this);
        // Suspension passes through as is, and a finished outcome is boxed as a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : PrivateCall.call(Result.class, "box-impl", null, new Class<?>[] {Object.class}, outcome);
    }
}
