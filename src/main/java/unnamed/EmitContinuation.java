/*
 * Continuation that holds the suspended state of an emit call on a FlowCollector and, when
 * resumed, re-enters that same emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends CoroutineContinuationBase {
    public FlowCollector L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public EmitContinuation(FlowCollector z, Continuation continuation) {
        super(continuation);
        this.this$0 = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks, by the Kotlin coroutine convention, that emit is
        // being resumed through this continuation rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
