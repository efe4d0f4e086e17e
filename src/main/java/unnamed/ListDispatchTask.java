/*
 * Runnable that hands a captured list to the owner's listener when run. Both kind values take the
 * same path, and the listener is read from the owner at run time, not when the task is built.
 */
package unnamed;

import java.util.List;

public final class ListDispatchTask implements Runnable {
    public final int kind;
    public final ListUpdateSource owner;
    public final List list;

    public ListDispatchTask(ListUpdateSource owner, List list, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.listener.onListUpdated(this.list);
                return;
            default:
                this.owner.listener.onListUpdated(this.list);
                return;
        }
    }
}
