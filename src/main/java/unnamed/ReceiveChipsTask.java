/*
 * Loader that asks the balance service to take the chips of one received item and returns the
 * amount as a Long. It returns null when there is no service, when the call fails or when nothing
 * positive came back.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Takes the chips another player sent (the received item's id) into the user's balance; the
 * result is the amount taken (Long), null when nothing was taken.
 */
public final class ReceiveChipsTask extends BaseAsyncLoader {
    public final AppService3 appService;
    public final int itemId;

    public ReceiveChipsTask(Context context, AppService3 appService, int itemId) {
        super(context);
        this.appService = appService;
        this.itemId = itemId;
    }

    @Override
    public final Object loadInBackground() {
        // A missing service reads the same as a failed receive.
        if (appService == null) {
            return null;
        }
        try {
            long amount = appService.getBalanceObserver().receiveChips(itemId);
            // An amount of zero or less is turned into null, so callers see only amounts greater
            // than zero.
            return amount > 0 ? Long.valueOf(amount) : null;
        } catch (RemoteException e) {
            Log.w("ReceiveChipsTask", "Can't receive chips " + itemId, e);
            return null;
        }
    }
}
