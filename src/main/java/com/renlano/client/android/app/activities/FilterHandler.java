/*
 * Main-looper handler that turns message 0 into a new filtering of the cash tables fragment; other
 * message codes are ignored.
 */
package com.renlano.client.android.app.activities;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 filters the cash tables list again; delayed, it merges the changes of a short while
 * into one filtering.
 */
public final class FilterHandler extends Handler {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public FilterHandler(CashTablesListActivity.CashTablesListFragment fragment) {
        // Bound to the main looper, so startFiltering runs on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            fragment.startFiltering();
        }
    }
}
