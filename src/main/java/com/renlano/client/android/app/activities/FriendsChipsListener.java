/*
 * SendChipsService callback that redraws the send-chips fragment's friends list on the UI thread
 * whenever sendChips is called. isReady reports whether the fragment is added, and asBinder
 * returns null.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.IBinder;

import com.renlano.client.android.services.money.ISendChipsData;

import unnamed.SendChipsService;

/**
 * The money service's chips data changed: the send-chips screen's friends list is drawn again.
 */
public final class FriendsChipsListener implements SendChipsService {
    public final SendChipsActivity.SendChipsFriendsListFragment fragment;

    public FriendsChipsListener(SendChipsActivity.SendChipsFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final boolean isReady() {
        // Ready exactly while the fragment is added to an activity.
        return fragment.isAdded();
    }

    @Override
    public final void sendChips(ISendChipsData data) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // Adapter changes must happen on the UI thread, so the redraw is handed to the activity;
        // the data argument is not read here.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.friendsAdapter.notifyDataSetChanged();
            }
        });
    }
}
