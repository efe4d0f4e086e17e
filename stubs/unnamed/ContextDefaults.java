// Stand-in for a blocking coroutine bridge of an ad SDK (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextDefaults {
    public static final CoroutineContext root = EmptyCoroutineContext.INSTANCE;
}
