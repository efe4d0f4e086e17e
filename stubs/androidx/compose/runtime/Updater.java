// Stand-in for Compose's node updater (an ad SDK's Compose internals; Compose is not on the class path): sets a value on the node being composed.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Updater<T> {
    public final Composer composer;

    public Updater(Composer composer) {
        this.composer = composer;
    }

    public <V> void set(V value, Function2<? super T, ? super V, Unit> block) {
        // This stores and applies the value on every call. Compose's Updater does both only while
        // inserting or when the value differs from the remembered one.
        composer.updateRememberedValue(value);
        composer.apply(value, block);
    }
}
