/*
 * Reads the BuddyEntry stored on the tapped view under tag_value and starts ACTION_OPEN_CHAT,
 * passing its numberText as contactJid and its name as contactName.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.BuddyEntry;
import unnamed.IntentFactory;

/**
 * A tap on a friend's avatar in the friends list opens the chat with the friend.
 */
public final class FriendClickListener implements View.OnClickListener {
    public final FriendsActivity.FriendsListFragment fragment;

    public FriendClickListener(FriendsActivity.FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BuddyEntry entry = (BuddyEntry) v.getTag(R.id.tag_value);
        // A view without an entry, or a fragment no longer attached, does nothing; a detached
        // fragment can't start activities.
        if (entry == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", entry.numberText);
        intent.putExtra("contactName", entry.name);
        fragment.startActivity(intent);
    }
}
