/*
 * Reacts to changes in the friends list adapter by telling the picker fragment whether it has
 * anything to show.
 */
package com.renlano.client.android.app.activities;

import unnamed.FriendsListAdapter;
import unnamed.FriendsListListener;

/**
 * Shows the invite picker's empty view while it has no friend to offer.
 */
public final class PickFriendAdapterCallback implements FriendsListListener {
    public final GammonPickPlayerToInviteActivity.PickFriendToInviteListFragment fragment;

    public PickFriendAdapterCallback(GammonPickPlayerToInviteActivity.PickFriendToInviteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFriendsListChanged(FriendsListAdapter adapter) {
        // The count includes offline friends, so a single offline friend is enough to pass true.
        fragment.setLoaded(adapter.items.size() > 0);
    }
}
