// Stand-in for an ad SDK's dependency-container internals (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValues {
    public static LazyValue create(Function0 factory) {
        return new LazyValue(factory);
    }
}
