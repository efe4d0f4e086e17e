/*
 * Keeps the suspended state for MutexHolder.runLocked. On resumption invokeSuspend stores the
 * result, marks label and calls runLocked again with this same object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation extends CoroutineContinuationBase {
    public Object savedValue;

    public Mutex mutex;

    public Object result;

    public int label;
    public final MutexHolder owner;

    public MutexContinuation(MutexHolder owner, CoroutineContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLocked(this);
    }
}
