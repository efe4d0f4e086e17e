/*
 * Coroutine body that tells network listeners the network is available. Each run walks the owner's
 * listener set once, calls onAvailable on every entry and finishes with Unit without suspending.
 * Both create and invoke build a fresh instance bound to the same owner, so no state carries over
 * between runs.
 */
package com.appodeal.ads.network.state;

import com.appodeal.ads.network.NetworkStateObserver;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectionNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkStateObserverImpl owner;

    public ConnectionNotifier(NetworkStateObserverImpl owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionNotifier(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // invoke ignores its first argument and starts the body straight away, with Unit as the
        // incoming result.
        return new ConnectionNotifier(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure it is rethrown here, so no listener is called in
        // that case.
        ResultKt.throwOnFailure(obj);
        // Tell every registered listener that the network is available.
        Iterator it = ((CopyOnWriteArraySet) this.owner.listeners).iterator();
        // The set's iterator works on a snapshot. Listeners added or removed inside onAvailable do
        // not change this pass and cause no ConcurrentModificationException. An exception from one
        // listener stops the loop for the rest.
        while (it.hasNext()) {
            ((NetworkStateObserver.ConnectionListener) it.next()).onAvailable();
        }
        return Unit.INSTANCE;
    }
}
