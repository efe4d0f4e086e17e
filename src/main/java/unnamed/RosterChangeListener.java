/*
 * A roster listener that handles every entry event (added, removed, updated or moved) by telling
 * its owner adapter that all of its data changed. kind chooses which adapter type owner is cast
 * to.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

public final class RosterChangeListener extends RosterBase {
    public final int kind;
    /**
     * Must be a RosterAdapter when kind is 0 and a FriendsListAdapter otherwise; if not, the first
     * event throws ClassCastException.
     */
    public final EmptyViewAdapter owner;

    public RosterChangeListener(final EmptyViewAdapter owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEntryAdded(final IRosterEntry rosterEntry) {
        // Case 1 has no body and falls through to default, so only kind 0 uses RosterAdapter.
        switch (kind) {
            case 0:
                ((RosterAdapter)owner).notifyDataSetChanged();
                break;

            case 1:

            default:
                ((FriendsListAdapter)owner).notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onEntryRemoved(final IRosterEntry rosterEntry) {
        switch (kind) {
            case 0:
                ((RosterAdapter)owner).notifyDataSetChanged();
                break;
            case 1:
            default:
                ((FriendsListAdapter)owner).notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onEntryUpdated(final IRosterEntry rosterEntry) {
        switch (kind) {
            case 0:
                ((RosterAdapter)owner).notifyDataSetChanged();
                break;
            case 1:
            default:
                ((FriendsListAdapter)owner).notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onEntryMoved(final int n, final IRosterEntry rosterEntry) {
        // The new index and the entry are ignored, because a full refresh also covers the move.
        switch (kind) {
            case 0:
                ((RosterAdapter)owner).notifyDataSetChanged();
                break;
            case 1:
            default:
                ((FriendsListAdapter)owner).notifyDataSetChanged();
                break;
        }
    }
}
