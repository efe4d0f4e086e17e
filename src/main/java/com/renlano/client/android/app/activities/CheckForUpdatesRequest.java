/*
 * Loader work that reaches the bound app service through the application's current activity. It
 * returns the update service's response, or null when no service is bound or the remote call
 * fails.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService3;
import unnamed.ContextProvider;

/**
 * Asks the application update service whether a newer version of the app exists. Runs in the
 * background for the settings screen; the result is an IApplicationUpdateResponse, or null.
 */
public final class CheckForUpdatesRequest implements ContextProvider {

    @Override
    public final Object createFor(Context context) {
        // the loader's context is the application's: the screen on top holds the bound service
        BaseActivity current = ((BaseApplication) context.getApplicationContext()).currentActivity;
        // Only a BaseAppServiceActivity carries appService; any other current activity, or none,
        // gives null.
        AppService3 appService = current instanceof BaseAppServiceActivity ? ((BaseAppServiceActivity) current).appService : null;
        try {
            // no bound service, no answer
            return appService == null ? null : appService.getApplicationUpdateService().getUpdateResponse();
        } catch (RemoteException e) {
            // A failure becomes null, the same as having no service, so
            // CheckForUpdatesTaskListener shows its failure toast for both.
            Log.w("CheckForUpdates", "Can't check for updates", e);
            return null;
        }
    }
}
