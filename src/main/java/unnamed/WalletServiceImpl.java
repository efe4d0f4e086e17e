/*
 * Adds nothing to ServiceModule; it only passes the app service, its id, its name and its
 * authentication flag to the base constructor.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

/** The wallet service module, whose binder IAppService hands out (AppServiceBinder). */
public final class WalletServiceImpl extends ServiceModule {

    public WalletServiceImpl(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
