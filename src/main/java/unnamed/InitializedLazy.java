/*
 * Kotlin Lazy that already holds its value: getValue returns it, isInitialized is always true, and
 * toString prints the value, or "null" when it is null.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {
    public final T value;

    public InitializedLazy(T value) {
        this.value = value;
    }

    @Override // kotlin.Lazy
    public T getValue() {
        return this.value;
    }

    @Override // kotlin.Lazy
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
