package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.IBinder;

import com.renlano.client.android.services.money.ISendChipsData;

import java.util.ArrayList;

import unnamed.SendChipsService;

/**
 * Shows the chips other players sent to the user, as the money service lists them, in the
 * send-chips screen's received list.
 */
public final class ReceivedChipsListener implements SendChipsService {
    public final SendChipsActivity.ReceiveChipsListFragment fragment;

    public ReceivedChipsListener(SendChipsActivity.ReceiveChipsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    /** The list can take the data while its screen is there. */
    @Override
    public final boolean isReady() {
        return fragment.isAdded();
    }

    @Override
    public final void sendChips(final ISendChipsData data) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.adapter2.sendChipsService = data;
                fragment.adapter2.setItems(data != null && data.hasData() ? data.message.items : new ArrayList());
                SendChipsActivity.ReceiveChipsListFragment.updateEmptyView(fragment);
            }
        });
    }
}
