/*
 * Holds the suspended state of a coroutine: invokeSuspend stores the resume result, flags the
 * label and re-enters SharedUtils.collectFirst with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends CoroutineContinuationBase {

    public int label;

    public Object result;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return SharedUtils.collectFirst(null, this);
    }
}
