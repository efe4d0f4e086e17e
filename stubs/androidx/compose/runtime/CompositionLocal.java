// Stand-in for Compose's composition local key (an ad SDK's Compose internals; Compose is not on the class path): a key with a default value.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal<T> {
    private final Function0<T> defaultFactory;

    public CompositionLocal(Function0<T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read where no provider sets one. */
    public final T getDefaultValue() {
        // The factory runs on every call, so each read may build a new object. Compose computes
        // the default lazily, once, and keeps it.
        return defaultFactory.invoke();
    }
}
