/*
 * Holds the suspended state of the default HTTP client's enqueue call so that it can resume later.
 * The saved fields keep the request arguments and the response handler, and invokeSuspend runs the
 * owner's enqueue again with this object as its continuation.
 */
package com.appodeal.ads.network.httpclients;

import com.appodeal.ads.adapters.iab.utils.RequestPayload;
import com.appodeal.ads.network.HttpClient;
import com.appodeal.ads.network.NetworkResponseHandler;

import kotlin.Result;
import unnamed.PrivateCall;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EnqueueContinuation extends ContinuationImpl {
    public DefaultHttpClient savedClient;
    public String savedUrl;
    public HttpClient.Method savedMethod;
    public RequestPayload savedPayload;
    public boolean savedFlag;
    public NetworkResponseHandler savedHandler;
    public Object result;
    public int label;
    public final DefaultHttpClient owner;

    public EnqueueContinuation(DefaultHttpClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption and leaves the resume point
        // in the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.enqueue_tZkwj4A(null, null, null, 0L, 0L, null, false, null, this);
        // A suspension marker is returned as is, so the caller suspends too. A finished outcome is
        // first wrapped through Result's box-impl.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : PrivateCall.call(Result.class, "box-impl", null, new Class<?>[] {Object.class}, outcome);
    }
}
