/*
 * Runs a roster update on a RosterHandler. It passes the stored entry to updateEntry and then
 * calls refresh. Both branches of the action switch make the same two calls, so the action value
 * does not change what happens.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

public final class RosterActionRunnable implements Runnable {
    /**
     * Set at construction; 0 and every other value lead to the same calls.
     */
    public final int action;
    public final RosterHandler handler;
    public final IRosterEntry entry;

    public RosterActionRunnable(RosterHandler handler, IRosterEntry entry, int action) {
        this.action = action;
        this.handler = handler;
        this.entry = entry;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0: {
                IRosterEntry entry = this.entry;
                RosterHandler handler = this.handler;
                // The entry is updated before refresh runs.
                handler.updateEntry(entry);
                handler.refresh();
                break;
            }
            default: {
                IRosterEntry entry = this.entry;
                RosterHandler handler = this.handler;
                handler.updateEntry(entry);
                handler.refresh();
                break;
            }
        }
    }
}
