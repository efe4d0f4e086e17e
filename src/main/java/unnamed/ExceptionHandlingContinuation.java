package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

import java.util.concurrent.CancellationException;

public final class ExceptionHandlingContinuation extends ScopeCoroutine {
    public final int type;

    public ExceptionHandlingContinuation(CoroutineContext coroutineContext, Continuation continuation, int i) {
        super(coroutineContext, continuation);
        this.type = i;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        // Type 0 treats CancellationException as handled and passes anything else to the default
        // handling. Other types handle nothing.
        switch (type) {
            case 0:
                return th instanceof CancellationException ? true : super.childCancelled(th);
            default:
                return false;
        }
    }
}
