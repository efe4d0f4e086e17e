/*
 * Reports, on each change of the friends list, whether the list has any items, so the fragment can
 * switch its "no friends yet" view.
 */
package com.renlano.client.android.app.activities;

import unnamed.FriendsListAdapter;
import unnamed.FriendsListListener;

/**
 * Shows the friends screen's "no friends yet" view while its list is empty.
 */
public final class FriendsRowCallback implements FriendsListListener {
    public final FriendsActivity.FriendsListFragment fragment;

    public FriendsRowCallback(FriendsActivity.FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFriendsListChanged(FriendsListAdapter adapter) {
        // The argument is true once the adapter holds at least one item, for example false for an
        // empty list and true for three friends.
        fragment.updateNoFriendsView(adapter.items.size() > 0);
    }
}
