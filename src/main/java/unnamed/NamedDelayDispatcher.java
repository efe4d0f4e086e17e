package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * Wraps a dispatcher under a fixed name. Dispatching always goes to the wrapped dispatcher. Delays
 * go to it only when it implements Delay.
 */
public final class NamedDelayDispatcher extends CoroutineDispatcher implements Delay {

    public final Delay delegate;

    public final CoroutineDispatcher dispatcher;

    public final String name;

    public NamedDelayDispatcher(CoroutineDispatcher dispatcher, String name) {
        Delay provider;
        this.dispatcher = dispatcher;
        this.name = name;
        if (dispatcher instanceof Delay) {
            provider = (Delay) dispatcher;
        } else {
            provider = null;
        }
        // Otherwise the default delay handles delays, so delay scheduling always has a
        // provider.
        this.delegate = provider == null ? DefaultExecutorKt.getDefaultDelay() : provider;
    }

    @Override // kotlinx.coroutines.Delay
    public final void scheduleResumeAfterDelay(long delayMillis, CancellableContinuation continuation) {
        this.delegate.scheduleResumeAfterDelay(delayMillis, continuation);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.dispatcher.dispatch(context, runnable);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        this.dispatcher.dispatchYield(context, runnable);
    }

    @Override // kotlinx.coroutines.Delay
    public final DisposableHandle invokeOnTimeout(long delayMillis, Runnable runnable, CoroutineContext coroutineContext) {
        return this.delegate.invokeOnTimeout(delayMillis, runnable, coroutineContext);
    }

    // Delay's deprecated suspending delay, which R8 had dropped from this copy.
    @Override // kotlinx.coroutines.Delay
    public final Object delay(long time, Continuation continuation) {
        return this.delegate.delay(time, continuation);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return this.dispatcher.isDispatchNeeded(context);
    }

    /**
     * Returns only the name, so logs and debug output show it instead of the wrapped dispatcher.
     */
    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final String toString() {
        return this.name;
    }
}
