/*
 * Background loader for one mega-bonus spin. loadInBackground calls spinMegaBonus on the app
 * service's action service and returns its result. It returns null when there is no service or the
 * remote call fails, so the caller must treat null as no prize.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Plays one mega bonus spin on the action service, off the UI thread: the prize won, or null when
 * the service is gone or no spin could be played.
 */
public final class PrizeCallback extends BaseAsyncLoader {
    public final AppService3 appService;

    public PrizeCallback(Context context, AppService3 appService) {
        super(context);
        this.appService = appService;
    }

    @Override
    public final Object loadInBackground() {
        if (appService == null) {
            return null;
        }
        try {
            return appService.getActionService().spinMegaBonus();
        } catch (RemoteException e) {
            Log.w("PrizeCallback", "Mega bonus spin failed", e);
            return null;
        }
    }
}
