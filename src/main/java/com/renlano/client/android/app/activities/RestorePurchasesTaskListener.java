/*
 * Shows a short toast with the outcome of the purchase restore, using the settings fragment's
 * activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import unnamed.ResultCallback;
import unnamed.UiUtils;

/**
 * Tells the user whether the purchases were asked for again.
 */
public final class RestorePurchasesTaskListener implements ResultCallback {
    public final GammonSettingsActivity.GammonSettingsFragment fragment;

    public RestorePurchasesTaskListener(GammonSettingsActivity.GammonSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // Only Boolean.TRUE counts as restored; FALSE, null or any other value shows the
            // failure text, and a detached fragment shows nothing at all.
            UiUtils.makeToast(activity, Boolean.TRUE.equals(result)
                    ? R.string.settings_purchases_restored : R.string.settings_restore_purchases_failed,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
