/*
 * Binder through which screens in this process ask MoneyService for chips transfers and register
 * to hear chips data. Each listener gets its own SendChipsController in controllers, guarded by
 * that list's lock. addListener seeds the controller with the service's current data and posts a
 * task, and notifyListeners pushes new data into every controller.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.money.ISendChipsData;

import java.util.ArrayList;

/**
 * The money service's binder: the chips transfers, and the listeners of the chips received. In this
 * process the screens get this object itself.
 */
public final class MoneyServiceHelper extends Binder implements BalanceObserver {

    /**
     * Owner of the transfers, of the current sendChipsData and of the task queue that addListener
     * posts to.
     */
    public final MoneyService service;
    /** One SendChipsController for each listener (a SendChipsService) hearing the chips received. */
    public final ArrayList controllers = new ArrayList();

    public MoneyServiceHelper(MoneyService service) {
        this.service = service;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** The listener hears the current list, on the service's thread, when there is one. */
    @Override
    public final void addListener(SendChipsService listener) throws RemoteException {
        SendChipsController controller;
        synchronized (controllers) {
            // A listener that is already registered gets no second controller and no task.
            if (find(listener) != null) {
                return;
            }
            controller = new SendChipsController();
            controller.sendChipsData = service.sendChipsData;
            SendChipsController.setMoneyService(controller, listener);
            controllers.add(controller);
        }
        // Posted after the lock is released, so the list lock covers only the change to the list.
        service.postTask(new RunnableTask(2, controller, listener));
    }

    @Override
    public final void removeListener(SendChipsService listener) {
        synchronized (controllers) {
            // For an unknown listener find gives null, and removing null changes nothing, since
            // only controllers are ever added.
            controllers.remove(find(listener));
        }
    }

    /**
     * Matches by identity on moneyService, not by equals; callers hold the controllers lock around
     * it.
     */
    public final SendChipsController find(SendChipsService listener) {
        for (Object controller : controllers) {
            if (((SendChipsController) controller).moneyService == listener) {
                return (SendChipsController) controller;
            }
        }
        return null;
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
        synchronized (controllers) {
            // Iterating a copy lets listeners come and go during the loop without the list lock
            // being held through onDataChanged.
            copy = new ArrayList(controllers);
        }
        for (Object item : copy) {
            SendChipsController controller = (SendChipsController) item;
            synchronized (controller.lock) {
                controller.sendChipsData = data;
                controller.onDataChanged();
            }
        }
    }
}
