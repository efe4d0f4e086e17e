/*
 * Finds the tapped button's BuddyEntry in the adapter's items and passes the click to the
 * fragment's onItemClick at that position, so the button and the row take the same path.
 */
package com.renlano.client.android.app.activities;

import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;

import unnamed.BuddyEntry;

/**
 * A tap on a friend's send-chips button does what a tap on the row does: sends the friend chips.
 */
public final class FriendsAdapterListener implements View.OnClickListener {
    public final SendChipsActivity.SendChipsFriendsListFragment fragment;

    public FriendsAdapterListener(SendChipsActivity.SendChipsFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BuddyEntry entry = (BuddyEntry) v.getTag(R.id.tag_value);
        AdapterView list = fragment.listView;
        // No tagged entry, or a fragment without a list yet, ends the click here.
        if (entry == null || list == null) {
            return;
        }
        // -1 when the entry is no longer among the adapter's items; the click is then ignored.
        int position = fragment.friendsAdapter.items.indexOf(entry);
        if (position >= 0) {
            // The position serves as the row id as well.
            fragment.onItemClick(list, v, position, position);
        }
    }
}
