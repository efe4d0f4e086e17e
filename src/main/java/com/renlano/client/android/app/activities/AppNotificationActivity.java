package com.renlano.client.android.app.activities;

import android.os.RemoteException;

import unnamed.AppService3;
import unnamed.CallbackRunnable;

public class AppNotificationActivity extends BaseAppServiceActivity {

    @Override
    public final void onServiceBound2(AppService3 appService) {
        super.onServiceBound2(appService);
        try {
            // A RemoteException is swallowed so the UI step below still runs.
            appService.dismissAppNotification();
        } catch (RemoteException e) {
        }
        runOnUiThread(new CallbackRunnable(this, 14));
    }
}
