/*
 * One Runnable class carries three AppService jobs, chosen by kind. Kind 2 is a loop: while the
 * app is in the foreground it reposts itself on the service's handler after
 * backgroundCheckInterval, and the first check that finds the app in the background stops the
 * service and does not repost, which ends the loop.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * AppService work posted elsewhere: 0 logs out (closes the connection and stops the service), 1 closes the connection (onDestroy, in the background),
 * 2 checks once a minute that the app is still in use, and stops the service when it is not.
 */
public final class AppServiceTask implements Runnable {

    public final AppService service;
    public final int kind;

    public AppServiceTask(AppService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // logged out everywhere: the connection closes and the service ends
                service.clientConnection.disconnect();
                service.stopSelf();
                return;
            case 1:
                service.clientConnection.disconnect();
                return;
            default:
                BaseApplication app = (BaseApplication) service.getApplication();
                // Stamped before the foreground test, so the last check is recorded even when it
                // stops the service.
                service.lastBackgroundCheckTime = SystemClock.elapsedRealtimeNanos();
                // in the background the service may not run on: Android stops it anyway
                if (!app.isAppInForeground()) {
                    Log.d("AppService", "the app is in the background, stopping the service");
                    service.stopSelf();
                    return;
                }
                service.handler.postDelayed(this, AppService.backgroundCheckInterval);
        }
    }
}
