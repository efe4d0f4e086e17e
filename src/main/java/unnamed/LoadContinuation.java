/*
 * Continuation for a suspended call to owner.loadWithContinuation. When resumed, it stores the
 * incoming result, sets the top bit of label and calls the load again with itself.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadContinuation extends CoroutineContinuationBase {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public LoadContinuation(CoroutineOwner owner, CoroutineContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit of label and leaves the lower bits
        // unchanged.
        label |= Integer.MIN_VALUE;
        Object objLoadWithContinuation = owner.loadWithContinuation(null, 0, 0L, this);
        // The suspension marker passes through unchanged. Any other result is wrapped in a
        // Result.
        if (objLoadWithContinuation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objLoadWithContinuation;
        }
        // The Result box-impl method is invoked through PrivateCall.call.
        return PrivateCall.call(Result.class, "box-impl", null, new Class<?>[] {Object.class}, objLoadWithContinuation);
    }
}
