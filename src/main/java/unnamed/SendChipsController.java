/*
 * Passes the chips data waiting for the user to one listening money service. requestSendChipsData
 * delivers whenever both the listener and the data are present. onDataChanged delivers only when
 * the listener also reports that it is ready, and it logs remote failures instead of throwing
 * them.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.money.ISendChipsData;

/**
 * Hands the chips sent to the user to one listener (a send-chips screen's list); the money
 * service's binder keeps one for each listener. RunnableTask kinds 2-4 set the listener and add
 * items, under lock.
 */
public final class SendChipsController {
    public final Object lock = new Object();
    /** The chips waiting for the user; null until the money service lists them. */
    public ISendChipsData sendChipsData;
    /** Hears the data while it is ready. */
    public SendChipsService moneyService;

    /**
     * Static setter for the listener; passing null stops all later delivery.
     */
    public static void setMoneyService(SendChipsController controller, SendChipsService service) {
        controller.moneyService = service;
    }

    /** The listener gets the current data, when there is any. */
    public final void requestSendChipsData() throws RemoteException {
        // Nothing is queued: if either the listener or the data is missing, this call delivers
        // nothing, and later data must be pushed again.
        if (moneyService != null && sendChipsData != null) {
            moneyService.sendChips(sendChipsData);
        }
    }

    /** A ready listener hears the changed data. */
    public final void onDataChanged() {
        try {
            // Readiness is checked only on this path; a direct call to requestSendChipsData
            // delivers even to a listener that is not ready.
            if (moneyService != null && moneyService.isReady()) {
                requestSendChipsData();
            }
        } catch (RemoteException e) {
            // A delivery that fails remotely is logged and dropped, with no retry.
            Log.w("SendChipsController", "Can't deliver the received chips", e);
        }
    }
}
