package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The application update service (id 6): works before login.
 */
public final class ApplicationUpdateService extends ServiceModule {

    public ApplicationUpdateService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
