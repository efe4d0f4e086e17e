/*
 * Asks the balance observer behind appService to send chips to one user, on the loader's
 * background thread, and makes the outcome the loader's result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Sends a friend the day's gift of chips; the result is TRUE when the server took it, null when
 * it could not be asked.
 */
public final class SendChipsTask extends BaseAsyncLoader {
    public final AppService3 appService;
    public final long userId;

    public SendChipsTask(Context context, AppService3 appService, long userId) {
        super(context);
        this.appService = appService;
        this.userId = userId;
    }

    @Override
    public final Object loadInBackground() {
        // A missing service gives the same null as a failed remote call, so a caller can't tell
        // the two cases apart.
        if (appService == null) {
            return null;
        }
        try {
            return appService.getBalanceObserver().sendChips(userId) ? Boolean.TRUE : Boolean.FALSE;
        } catch (RemoteException e) {
            Log.w("SendChipsTask", "Can't send chips to " + userId, e);
            return null;
        }
    }
}
