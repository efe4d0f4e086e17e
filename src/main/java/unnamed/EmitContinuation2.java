/*
 * Resumes a ForwardingCollector's emit. invokeSuspend stores the resumed result, sets the top bit
 * of label while keeping its low bits, and calls emit(null, this) again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends CoroutineContinuationBase {
    public Object result;
    public int label;
    public final ForwardingCollector collector;

    public EmitContinuation2(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.collector = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
