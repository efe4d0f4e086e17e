// Stand-in for a bundled SDK's listener registry (not served by any registry): only the members this code calls.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<Object>();

    public final void addListener(Object listener) {
        listeners.add(listener);
    }
}
