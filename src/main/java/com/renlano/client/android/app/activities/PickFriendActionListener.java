/*
 * Handles a tap on a friend-picker row. It reads the BuddyEntry stored in the row's tag and, for
 * an online friend, passes the friend's id and name to the hosting activity through
 * RosterPickListener.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.BuddyEntry;
import unnamed.RosterPickListener;

/**
 * A tap on a friend in the invite picker hands the friend back to the picker screen; offline
 * friends can't be invited.
 */
public final class PickFriendActionListener implements View.OnClickListener {
    public final GammonPickPlayerToInviteActivity.PickFriendToInviteListFragment fragment;

    public PickFriendActionListener(GammonPickPlayerToInviteActivity.PickFriendToInviteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BuddyEntry entry = (BuddyEntry) v.getTag(R.id.tag_value);
        Activity activity = fragment.getActivity();
        // Nothing happens for a row with no tag, for an offline friend, or when the host is not a
        // RosterPickListener.
        if (entry != null && entry.online && activity instanceof RosterPickListener) {
            ((RosterPickListener) activity).onPlayerPicked(entry.userId, entry.name);
        }
    }
}
