package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * A task that, when run, cancels the continuation with a TimeoutCancellationException. The exception
 * message carries timeMillis, e.g. "Timed out waiting for 500 ms".
 */
public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeMillis + ')';
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The context's Delay is looked up before cancelling.
        DelayKt.getDelay(getContext());
        cancelCoroutine(new TimeoutCancellationException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
