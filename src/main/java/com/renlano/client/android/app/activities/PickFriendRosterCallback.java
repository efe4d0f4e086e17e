/*
 * Turns each roster entry into a BuddyEntry row for the friend picker by binding the entry's data
 * into a fresh item.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.BuddyEntry;
import unnamed.RosterItemFactory;

/**
 * Makes the invite picker's rows from roster entries.
 */
public final class PickFriendRosterCallback implements RosterItemFactory {
    public final GammonPickPlayerToInviteActivity.PickFriendToInviteListFragment fragment;

    public PickFriendRosterCallback(GammonPickPlayerToInviteActivity.PickFriendToInviteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final BuddyEntry newItem(IRosterEntry entry) {
        BuddyEntry item = new BuddyEntry();
        // A null entry still yields a row: an unbound BuddyEntry with its default values.
        if (entry != null) {
            item.bind(entry);
        }
        return item;
    }
}
