package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.money.ISendChipsData;

import java.util.ArrayList;

/**
 * The money service's binder: the chips transfers, and the listeners of the chips received. In this
 * process the screens get this object itself.
 */
public final class MoneyServiceHelper extends Binder implements BalanceObserver {

    public final MoneyService service;
    /** The SendChipsServices hearing the chips received. */
    public final ArrayList listeners = new ArrayList();

    public MoneyServiceHelper(MoneyService service) {
        this.service = service;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** The listener hears the current list at once when there is one. */
    @Override
    public final void addListener(SendChipsService listener) throws RemoteException {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        ISendChipsData data = service.sendChipsData;
        if (data != null && listener.isReady()) {
            listener.sendChips(data);
        }
    }

    @Override
    public final void removeListener(SendChipsService listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public final long receiveChips(int itemId) {
        return service.receiveChips(itemId);
    }

    @Override
    public final boolean sendChips(long userId) {
        return service.sendChips(userId);
    }

    /** Only listeners whose screen is there hear the data. */
    public final void notifyListeners(ISendChipsData data) {
        ArrayList copy;
        synchronized (listeners) {
            copy = new ArrayList(listeners);
        }
        for (Object listener : copy) {
            try {
                SendChipsService chipsListener = (SendChipsService) listener;
                if (chipsListener.isReady()) {
                    chipsListener.sendChips(data);
                }
            } catch (RemoteException e) {
                Log.w("MoneyService", "Can't deliver the received chips", e);
            }
        }
    }
}
