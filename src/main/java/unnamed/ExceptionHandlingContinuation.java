package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlingContinuation extends BaseContinuation {
    public final int type;

    public ExceptionHandlingContinuation(CoroutineContext coroutineContext, Continuation continuation, int i) {
        super(coroutineContext, continuation);
        this.type = i;
    }

    @Override
    public final boolean handleException(Throwable th) {
        // Type 0 treats CancellationException2 as handled and passes anything else to the default
        // handling. Other types handle nothing.
        switch (type) {
            case 0:
                return th instanceof CancellationException2 ? true : handleExceptionDefault(th);
            default:
                return false;
        }
    }
}
