// Stand-in for Compose's frame clock (an ad SDK's Compose internals; Compose is not on the class path): only its context key is read.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

public interface MonotonicFrameClock extends CoroutineContext.Element {
    /**
     * Unlike Compose, the interface gives getKey no default that returns this key, so every
     * implementer must supply it.
     */
    CoroutineContext.Key<MonotonicFrameClock> Key = new CoroutineContext.Key<MonotonicFrameClock>() {
    };
}
