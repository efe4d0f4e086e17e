/*
 * Resume frame for a suspend call on its owner. invokeSuspend stores the incoming result, marks
 * the call as a resumption and runs the owner's method again, passing a null first argument and
 * this frame.
 */
package com.appodeal.ads.network.httpclients;

import kotlin.Result;
import unnamed.PrivateCall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final io.sentry.hints.j owner;

    public SuspendContinuation(io.sentry.hints.j owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.d(null, this);
        // Suspension passes through unchanged, and a completed value is boxed as a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : PrivateCall.call(Result.class, "box-impl", null, new Class<?>[] {Object.class}, outcome);
    }
}
