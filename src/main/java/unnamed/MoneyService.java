package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The money service (id 8): the player's balances.
 */
public final class MoneyService extends ServiceModule {

    public MoneyServiceHelper helper;

    public MoneyService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
