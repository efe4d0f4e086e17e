/*
 * Adds nothing to ServiceModule: the constructor passes the application service, module id, name
 * and authentication flag straight on.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

/** The user room service module, whose binder IAppService hands out (AppServiceBinder). */
public final class UserRoomServiceImpl extends ServiceModule {

    public UserRoomServiceImpl(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
