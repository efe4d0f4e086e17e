/*
 * When resumed, this continuation stores the resumed value, sets the top bit of label and
 * re-enters OmSdk.execute with itself as the continuation.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation extends CoroutineContinuationBase {
    public int label;
    public Object result;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = OmSdk.execute(null, null, null, null, null, null, this);
        // The suspension marker is passed back unchanged; a finished value is boxed into a kotlin
        // Result through a reflective call.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return PrivateCall.call(Result.class, "box-impl", null, new Class<?>[] {Object.class}, value);
    }
}
