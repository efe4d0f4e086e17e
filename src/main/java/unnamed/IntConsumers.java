/*
 * Chains IntConsumers. andThen rejects a null second consumer up front and wraps both in a
 * ComposedIntConsumer. acceptBoth gives one int first to first and then to second.
 */
package unnamed;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.Objects;

public abstract class IntConsumers {
    public static IntConsumer andThen(IntConsumer first, final IntConsumer second) {
        Objects.requireNonNull(second);
        return new ComposedIntConsumer(first, second);
    }

    public static void acceptBoth(IntConsumer first, IntConsumer second, int i) {
        first.accept(i);
        second.accept(i);
    }
}
