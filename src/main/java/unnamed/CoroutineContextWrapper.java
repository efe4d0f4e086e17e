/*
 * A CoroutineContext that forwards fold, get, minusKey and plus to the wrapped delegate and also
 * carries a Throwable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextWrapper implements CoroutineContext {

    public final CoroutineContext delegate;
    /**
     * Stored next to the context; none of the forwarding methods read it.
     */
    public final Throwable exception;

    public CoroutineContextWrapper(CoroutineContext delegate, Throwable exception) {
        this.delegate = delegate;
        this.exception = exception;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 operation) {
        return delegate.fold(obj, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Returns the delegate's own sum, so the result no longer includes this wrapper or its
        // exception.
        return delegate.plus(coroutineContext);
    }
}
