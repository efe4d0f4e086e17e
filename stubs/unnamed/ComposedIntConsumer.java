// Stand-in for the Smaato ad SDK's IntConsumer.andThen result (not served by any registry): only the members this code calls.
package unnamed;

import com.smaato.sdk.core.util.IntConsumer;

public final class ComposedIntConsumer implements IntConsumer {
    public final IntConsumer first;
    public final IntConsumer second;

    public ComposedIntConsumer(IntConsumer first, IntConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(int value) {
        IntConsumers.acceptBoth(first, second, value);
    }
}
