/*
 * A coroutine Job that stays active and ignores cancellation, shared as one INSTANCE stored under
 * Job.Key. It never completes: cancel does nothing, start reports false, and children and
 * completion handlers get the non-disposable handle. join, getOnJoin and getCancellationException
 * throw instead of waiting or returning a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
    /**
     * Created once under Job.Key, so adding it to a coroutine context fills that context's job
     * slot.
     */
    public static final NonCancellableJob INSTANCE;

    static {
        NonCancellableJob job = new NonCancellableJob(Job.Key);
        INSTANCE = job;
    }

    @Override
    public final Object join(Continuation coroutineContinuationBase) {
        // Waiting on this job would never end, so join throws instead of suspending.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final ChildHandle attachChild(ChildJob childJob) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final Sequence getChildren() {
        return EmptySequence.EMPTY;
    }

    /**
     * Cancellation requests are ignored, which keeps isActive true and isCancelled false.
     */
    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    /**
     * The job never completes, so handlers are not kept and the returned handle has nothing to
     * dispose.
     */
    @Override
    public final DisposableHandle invokeOnCompletion(boolean z, boolean z2, Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    // The members below are the rest of Job, which R8 had dropped from this copy.
    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Job plus(Job other) {
        // Returns the argument unchanged.
        return other;
    }

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }
}
