/*
 * Thread-safe lazy value: getValue may run the initializer on several threads at once, but a
 * compare-and-set stores only the first result and everyone returns that; the initializer is then
 * dropped.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SafeLazy implements Lazy, Serializable {
    @NotNull
    public static final SafeLazyCompanion Companion = new SafeLazyCompanion(null);
    // The updater looks up the value field by its name "c".
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "c");
    public volatile Function0 initializer;
    /**
     * UNINITIALIZED_VALUE.INSTANCE marks "not yet computed", so null can be stored as a real value.
     */
    public volatile Object c = UNINITIALIZED_VALUE.INSTANCE;

    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override // kotlin.Lazy
    public final Object getValue() {
        Object v = this.c;
        Object obj = UNINITIALIZED_VALUE.INSTANCE;
        if (v != obj) {
            return v;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            // Runs outside any lock, so concurrent callers can each invoke the initializer; the
            // losers' results are discarded.
            Object newValue = function0.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj, newValue)) {
                    // Clearing the initializer frees what it captured; a thread that then sees
                    // null knows the value is already stored.
                    this.initializer = null;
                    return newValue;
                }
            } while (atomicReferenceFieldUpdater.get(this) == obj);
        }
        return this.c;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this.c != UNINITIALIZED_VALUE.INSTANCE;
    }

    @NotNull
    @Override
    public final String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
