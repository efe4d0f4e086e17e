// Stand-in for a bundled SDK's value with callbacks (not served by any registry): only the members this code calls.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdValue2 {
    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<Object>();

    public final void addCallback(Object callback) {
        callbacks.add(callback);
    }
}
