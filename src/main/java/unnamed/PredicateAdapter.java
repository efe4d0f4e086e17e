/*
 * Adapts a java.util.function.Predicate to androidx's Predicate, casting each tested item to
 * ClipData.Item before delegating.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {

    public final java.util.function.Predicate delegate;

    public PredicateAdapter(java.util.function.Predicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object item) {
        // Input that is not a ClipData.Item throws ClassCastException.
        return this.delegate.test((ClipData.Item) item);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // and, negate and or keep androidx's default implementations, which combine results
        // through this test method.
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
