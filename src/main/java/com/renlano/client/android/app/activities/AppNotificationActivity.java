/*
 * Once the app service connects, asks it to dismiss the current app notification, ignoring a
 * RemoteException. It then posts a CallbackRunnable to the UI thread.
 */
package com.renlano.client.android.app.activities;

import android.os.RemoteException;

import unnamed.AppService3;
import unnamed.CallbackRunnable;

public class AppNotificationActivity extends BaseAppServiceActivity {

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        try {
            appService.dismissAppNotification();
        } catch (RemoteException e) {
        }
        runOnUiThread(new CallbackRunnable(this, 14));
    }
}
