/*
 * Holds suspension state for FunctionFlow.collect, keeping the collector, the last result and a
 * label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Object result;
    public int label;
    public final /* synthetic */ FunctionFlow this$0;

    public FlowCollectContinuation(FunctionFlow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering collect with a null collector, so collect
        // has to read its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, (Continuation) this);
    }
}
