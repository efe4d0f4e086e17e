/*
 * Narrows roster events down to one user, then hands them to a dialog. Received, added and changed
 * entries are posted as kind 0, and removals as kind 1. Every post goes through a Handler on the
 * main looper, so the listener always runs on the main thread. Presence changes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * Follows the roster entry of one user for a friendship dialog, and hands its changes to the
 * dialog on the main thread.
 */
public final class FriendshipRosterListener extends RosterListenerBase {
    public final long userId;
    public final RosterListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FriendshipRosterListener(long userId, RosterListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    public final void post(final int kind, final IRosterEntry entry) {
        // Entries are matched by getNumber against userId, and events about any other user are
        // dropped before anything is posted.
        if (entry.getNumber() == userId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRosterEntryUpdated(kind, entry);
                }
            });
        }
    }

    @Override
    public final void onRosterReceived(ArrayList entries) {
        // A full roster is scanned entry by entry, and each matching entry is posted as its own
        // kind 0 update.
        for (Object entry : entries) {
            post(0, (IRosterEntry) entry);
        }
    }

    @Override
    public final void onRosterEntryAdded(IRosterEntry entry) {
        post(0, entry);
    }

    @Override
    public final void onRosterEntryChanged(IRosterEntry entry) {
        post(0, entry);
    }

    @Override
    public final void onRosterEntryRemoved(String jid) {
        // A removal carries only the jid, so a fresh entry holding it in numberText goes through
        // the same userId check.
        IRosterEntry removed = new IRosterEntry();
        removed.numberText = jid;
        post(1, removed);
    }

    @Override
    public final void onPresenceChanged(IPresence presence, int mask) {
    }
}
