package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import unnamed.ContextProvider;

/**
 * Asks the application update service whether a newer version of the app exists. Runs in the
 * background for the settings screen; the result is an IApplicationUpdateResponse, or null.
 */
public final class CheckForUpdatesRequest implements ContextProvider {

    @Override
    public final Object createFor(Context context) {
        BaseAppServiceActivity activity = (BaseAppServiceActivity) context;
        try {
            // no bound service, no answer
            return activity.appService == null ? null
                    : activity.appService.getApplicationUpdateService().getUpdateResponse();
        } catch (RemoteException e) {
            Log.w("CheckForUpdates", "Can't check for updates", e);
            return null;
        }
    }
}
