/*
 * Forces a fresh load of the cash tables list by marking the fragment for reload and subscribing
 * to the list again; the flag is set first so the subscription sees it.
 */
package com.renlano.client.android.app.activities;

/**
 * Loads the cash tables list anew: the fragment subscribes again with needsReload set.
 */
public final class ReloadRunnable implements Runnable {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public ReloadRunnable(CashTablesListActivity.CashTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.needsReload = true;
        fragment.subscribeToTablesList2();
    }
}
