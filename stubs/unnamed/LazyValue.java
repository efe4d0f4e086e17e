// Stand-in for an ad SDK's dependency-container internals (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyValue {
    private final Function0 factory;
    private boolean done;
    private Object value;

    public LazyValue(Function0 factory) {
        this.factory = factory;
    }

    // Built by the factory on the first read, then kept.
    public Object getValue() {
        if (!done) {
            value = factory.invoke();
            done = true;
        }
        return value;
    }
}
