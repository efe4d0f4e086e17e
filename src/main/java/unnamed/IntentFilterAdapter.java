/*
 * Adapts a processor to the L1 interface. The kind set at construction chooses which of three
 * static N1 methods receives the processor and the Intent, and their boolean is returned as is;
 * any kind other than 0 or 1 uses N1.b.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.L1;
import io.appmetrica.analytics.impl.N1;

public final class IntentFilterAdapter implements L1 {
    public final int kind;
    public final N1 processor;

    public IntentFilterAdapter(N1 n1, int i) {
        this.kind = i;
        this.processor = n1;
    }

    @Override // io.appmetrica.analytics.impl.L1
    public final boolean a(Intent intent) {
        switch (this.kind) {
            case 0:
                return N1.a(this.processor, intent);
            case 1:
                return N1.c(this.processor, intent);
            default:
                return N1.b(this.processor, intent);
        }
    }
}
