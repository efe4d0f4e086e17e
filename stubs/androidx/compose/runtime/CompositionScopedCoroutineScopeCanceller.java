// Stand-in for Compose's remembered coroutine scope holder (an ad SDK's Compose internals; Compose is not on the class path): keeps the scope to cancel.
package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Nothing here cancels the scope. In Compose this holder is a remember observer that cancels the
 * scope when it leaves the composition.
 */
public final class CompositionScopedCoroutineScopeCanceller {
    public final CoroutineScope coroutineScope;

    public CompositionScopedCoroutineScopeCanceller(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
