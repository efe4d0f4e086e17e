// Stand-in for the Smaato ad SDK's default LongConsumer bodies (not served by any registry): only the members this code calls.
package unnamed;

import com.smaato.sdk.core.util.LongConsumer;

public final class LongConsumerDefaults {
    public static void acceptBoth(LongConsumer first, LongConsumer second, long value) {
        first.accept(value);
        second.accept(value);
    }

    public static LongConsumer chain(LongConsumer first, LongConsumer next) {
        return new ChainedLongConsumer(first, next);
    }
}
