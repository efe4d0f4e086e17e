/*
 * Runs one task, chosen by kind, against the AppService3 and BaseApplication given at
 * construction; run does nothing for any kind but 17.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

/**
 * Work on the bound service off the main thread; kind 17 logs the account out of the server and
 * opens the login again, in place of every screen, so the user comes in with the linked account.
 */
public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final AppService3 service;
    public final BaseApplication application;

    public ServiceRunnable(int kind, AppService3 service, BaseApplication application) {
        this.kind = kind;
        this.service = service;
        this.application = application;
    }

    @Override
    public final void run() {
        if (kind != 17) {
            return;
        }
        try {
            service.logout();
        } catch (RemoteException e) {
            Log.w("ServiceRunnable", "Can't log out", e);
        }
        Intent intent = IntentFactory.createIntent("ACTION_LOGIN");
        // NEW_TASK is needed because startActivity is called on the application, not on an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(intent);
    }
}
