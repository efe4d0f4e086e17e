/*
 * Factory that wraps each roster entry in a new BuddyEntry by binding it to that entry.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;

import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.BuddyEntry;
import unnamed.RosterItemFactory;

/**
 * Makes the rows of a friends list (the friends screen's, the send-chips screen's) from roster
 * entries.
 */
public final class FriendsRosterCallback implements RosterItemFactory {
    /** the list's fragment */
    public final Fragment fragment;

    public FriendsRosterCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final BuddyEntry newItem(IRosterEntry entry) {
        BuddyEntry item = new BuddyEntry();
        // A null entry still gives a blank BuddyEntry, so callers never get null back.
        if (entry != null) {
            item.bind(entry);
        }
        return item;
    }
}
