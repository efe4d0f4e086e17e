/*
 * Result callback for the update check. A null result shows the failure toast; otherwise the
 * response's url is opened, or a toast says no update exists when the url is empty. Nothing
 * happens once the settings fragment has no activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

import unnamed.ApplicationUpdateResponse;
import unnamed.ResultCallback;
import unnamed.StringUtils;
import unnamed.UiUtils;

/**
 * Tells the user what the update check found: opens the newer version's page, or says the app is
 * up to date.
 */
public final class CheckForUpdatesTaskListener implements ResultCallback {
    public final GammonSettingsActivity.GammonSettingsFragment fragment;

    public CheckForUpdatesTaskListener(GammonSettingsActivity.GammonSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = fragment.getActivity();
        // The fragment is detached, so a result arriving after the screen has closed is dropped.
        if (activity == null) {
            return;
        }
        // The result is whatever CheckForUpdatesRequest returned: a response object or null.
        IApplicationUpdateResponse response = (IApplicationUpdateResponse) result;
        if (response == null) {
            UiUtils.makeToast(activity, R.string.settings_check_for_updates_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // the server names where to get the newer version; no link means this one is the latest
        String url = ((ApplicationUpdateResponse) response.message).url;
        if (StringUtils.isEmpty(url)) {
            UiUtils.makeToast(activity, R.string.settings_no_updates, Toast.LENGTH_SHORT).show();
        } else {
            UiUtils.openUrl(activity, url);
        }
    }
}
