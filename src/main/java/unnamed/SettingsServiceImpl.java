/*
 * A service module that adds nothing to ServiceModule; the constructor only passes the owning
 * service, id, name and authentication requirement up.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

/** The settings service module, whose binder IAppService hands out (AppServiceBinder). */
public final class SettingsServiceImpl extends ServiceModule {

    public SettingsServiceImpl(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
