// Stand-in for an Appodeal ad SDK internal lazy-value lambda (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundValueProvider implements Function0 {
    public BoundValueProvider(Object owner, int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
