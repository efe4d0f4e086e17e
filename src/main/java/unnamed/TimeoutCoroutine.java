package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task that, when run, cancels the continuation with a CoroutineTimeoutException. The exception
 * message carries timeMillis, e.g. "Timed out waiting for 500 ms".
 */
public final class TimeoutCoroutine extends BaseContinuation implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ')';
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The context is checked before cancelling.
        ContextSupport.checkContext(this.context);
        cancelWith(new CoroutineTimeoutException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
