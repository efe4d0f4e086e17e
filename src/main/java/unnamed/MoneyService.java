package unnamed;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * The money service (id 8): the player's balances.
 */
public final class MoneyService extends ServiceModule {

    public MoneyServiceHelper helper;
    /** The lobby's holders of the chips friends sent (CashierDataHolder). */
    public final ArrayList cashierListeners = new ArrayList();

    public MoneyService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    public final synchronized void addCashierListener(CashierDataHolder listener) {
        if (listener != null && !cashierListeners.contains(listener)) {
            cashierListeners.add(listener);
        }
    }

    public final synchronized void removeCashierListener(CashierDataHolder listener) {
        cashierListeners.remove(listener);
    }
}
