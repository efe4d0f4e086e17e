/*
 * Keeps a FriendsListAdapter in step with roster callbacks for a contact picker, filtering entries
 * through isAcceptable. Added and updated entries build a fresh item and go through addOrUpdate.
 * Removed and moved entries are located by reusing one placeholder item whose number text is set
 * to the incoming entry's before the lookup.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.List;

public final class PickContactRosterListener extends RosterBase {
    public final boolean friendsOnly;
    public final boolean requirePresence;
    public final RosterItemFactory entryFactory;
    public final FriendsListAdapter listModel;
    public final BuddyEntry placeholderEntry;

    public PickContactRosterListener(FriendsListAdapter listModel, RosterItemFactory entryFactory, boolean z, boolean z2) {
        this.friendsOnly = z;
        this.requirePresence = z2;
        this.listModel = listModel;
        this.entryFactory = entryFactory;
        // Placeholder made with a null roster entry; it is shared and mutated by every removal and
        // move, so those callbacks must not overlap.
        this.placeholderEntry = entryFactory.newItem(null);
    }

    @Override // unnamed.RosterBase
    public final void onEntryRemoved(IRosterEntry iRosterEntry) {
        BuddyEntry buddyEntry = this.placeholderEntry;
        buddyEntry.setNumberText(iRosterEntry.numberText);
        this.listModel.remove(buddyEntry);
    }

    @Override // unnamed.RosterBase
    public final void onEntryAdded(IRosterEntry iRosterEntry) {
        addEntry(iRosterEntry);
    }

    @Override // unnamed.RosterBase
    public final void onEntryUpdated(IRosterEntry iRosterEntry) {
        addEntry(iRosterEntry);
    }

    /**
     * An entry passes when friendsOnly is off or its subscription is BOTH, and when
     * requirePresence is off or it has a presence with at least one group; for example,
     * friendsOnly on with a one-way subscription is rejected at once.
     */
    public final boolean isAcceptable(IRosterEntry iRosterEntry) {
        boolean z = false;
        if (this.friendsOnly && iRosterEntry.subscription != SubscriptionType.BOTH) {
            return false;
        }
        if (this.requirePresence) {
            if (iRosterEntry != null) {
                IPresence iPresence = iRosterEntry.presence;
                if (iPresence != null && true ^ iPresence.groups.isEmpty()) {
                    z = true;
                }
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.RosterBase
    public final void onEntryMoved(int i, IRosterEntry iRosterEntry) {
        BuddyEntry buddyEntry = this.placeholderEntry;
        buddyEntry.setNumberText(iRosterEntry.numberText);
        FriendsListAdapter adapter = this.listModel;
        List list = adapter.items;
        ArrayList list2 = adapter.filteredItems;
        // While filteredItems is non-null, the search runs over it instead of the full items list.
        int index = list2 != null ? list2.indexOf(buddyEntry) : list.indexOf(buddyEntry);
        if (index >= 0) {
            BuddyEntry buddyEntry2 = (BuddyEntry) adapter.getItem(index);
            buddyEntry2.bind(iRosterEntry);
            if (isAcceptable(iRosterEntry)) {
                adapter.addOrUpdate(buddyEntry2);
            } else {
                Log.d("PickContactDialog", new StringBuilder("removing roster entry, cuz ").append(iRosterEntry.name).append(" is not our friend (1)").toString());
                adapter.remove(buddyEntry2);
            }
            // Mask 5 tests the 1 and 4 bits: i = 4 or i = 1 re-checks the online state, while i =
            // 2 skips it. The item is notified only when online actually flips.
            if ((i & 5) != 0) {
                IRosterEntry iRosterEntry2 = buddyEntry2.rosterEntry;
                boolean z = false;
                if (iRosterEntry2 != null) {
                    IPresence iPresence = iRosterEntry2.presence;
                    if (iPresence != null && true ^ iPresence.groups.isEmpty()) {
                        z = true;
                    }
                }
                if (buddyEntry2.online != z) {
                    buddyEntry2.online = z;
                    buddyEntry2.notifyChanged();
                    return;
                }
                return;
            }
            return;
        }
        // No existing row matched, so the move is treated as an addition.
        addEntry(iRosterEntry);
    }

    public final void addEntry(IRosterEntry iRosterEntry) {
        if (isAcceptable(iRosterEntry)) {
            BuddyEntry buddyEntry = this.entryFactory.newItem(iRosterEntry);
            this.listModel.addOrUpdate(buddyEntry);
            return;
        }
        // A rejected entry is only logged here, and any row already showing it stays, since only
        // onEntryMoved and onEntryRemoved take rows out.
        Log.d("PickContactDialog", new StringBuilder("removing roster entry, cuz ").append(iRosterEntry.name).append(" is not our friend (2)").toString());
    }
}
