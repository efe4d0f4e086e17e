package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Wraps a dispatcher under a fixed name. Dispatching always goes to the wrapped dispatcher. Delays
 * go to it only when it implements DelayProvider.
 */
public final class NamedDelayDispatcher extends CoroutineDispatcher implements DelayProvider {

    public final DelayProvider delegate;

    public final CoroutineDispatcher dispatcher;

    public final String name;

    public NamedDelayDispatcher(CoroutineDispatcher dispatcher, String name) {
        DelayProvider provider;
        this.dispatcher = dispatcher;
        this.name = name;
        if (dispatcher instanceof DelayProvider) {
            provider = (DelayProvider) dispatcher;
        } else {
            provider = null;
        }
        // Otherwise DefaultDelays.DEFAULT handles delays, so delay scheduling always has a
        // provider.
        this.delegate = provider == null ? DefaultDelays.DEFAULT : provider;
    }

    @Override // unnamed.DelayProvider
    public final void scheduleResumeAfter(long delayMillis, ResumableContinuation continuation) {
        this.delegate.scheduleResumeAfter(delayMillis, continuation);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.dispatcher.dispatch(context, runnable);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        this.dispatcher.dispatchYield(context, runnable);
    }

    @Override // unnamed.DelayProvider
    public final TimeoutHandle runAfterDelay(long delayMillis, Runnable runnable, CoroutineContext coroutineContext) {
        return this.delegate.runAfterDelay(delayMillis, runnable, coroutineContext);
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
