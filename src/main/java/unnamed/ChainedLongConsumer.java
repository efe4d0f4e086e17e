/*
 * LongConsumer that passes each value to two stored consumers through
 * LongConsumerDefaults.acceptBoth. andThen builds a longer chain through
 * LongConsumerDefaults.chain, with this instance as the first link.
 */
package unnamed;

import com.smaato.sdk.core.util.LongConsumer;

public final class ChainedLongConsumer implements LongConsumer {
    public final LongConsumer consumer1;
    public final LongConsumer consumer2;

    public ChainedLongConsumer(LongConsumer longConsumer, LongConsumer longConsumer2) {
        this.consumer1 = longConsumer;
        this.consumer2 = longConsumer2;
    }

    @Override // com.smaato.sdk.core.util.LongConsumer
    public final void accept(long j) {
        LongConsumerDefaults.acceptBoth(this.consumer1, this.consumer2, j);
    }

    @Override // com.smaato.sdk.core.util.LongConsumer
    public final LongConsumer andThen(LongConsumer longConsumer) {
        return LongConsumerDefaults.chain(this, longConsumer);
    }
}
