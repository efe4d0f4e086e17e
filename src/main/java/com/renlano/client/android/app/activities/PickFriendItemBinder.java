/*
 * Sets each picker row's opacity from the friend's online flag: full for an online friend, half
 * for an offline one.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

import unnamed.BuddyEntry;
import unnamed.ItemBinder;

/**
 * Dims the invite picker's offline friends: an invitation reaches only a friend who is online.
 */
public final class PickFriendItemBinder implements ItemBinder {

    @Override
    public final void bindView(View view, int position, Object item) {
        view.setAlpha(((BuddyEntry) item).online ? 1f : 0.5f);
    }
}
