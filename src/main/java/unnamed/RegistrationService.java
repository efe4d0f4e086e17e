/*
 * Registers the registration module by passing its id, name and login requirement unchanged to
 * ServiceModule, and adds no behaviour of its own.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The registration service (id 7): works before login.
 */
public final class RegistrationService extends ServiceModule {

    public RegistrationService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
