// Stand-in for the Smaato SDK's merged consumer lambdas, under their renamed name (not served by any registry): kind 9 runs the callback it is given.
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;

public class IndexedConsumer implements Consumer {
    public final int kind;

    public IndexedConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 9) {
            ((Runnable) value).run();
        }
    }
}
