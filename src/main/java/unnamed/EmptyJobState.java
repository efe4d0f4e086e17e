/*
 * Minimal coroutine job state that is either new or active and holds no list of completion
 * handlers; isActive reports the flag fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyJobState implements Incomplete {

    public final boolean active;

    public EmptyJobState(boolean active) {
        this.active = active;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        // Renders as Empty{Active} or Empty{New}. getList() always returns null.
        return sb.append(this.active ? "Active" : "New").append('}').toString();
    }
}
