/*
 * Builds a ServiceModule with the given id, name and authentication flag; it adds no behaviour
 * beyond the superclass constructor.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

/** The match service module, whose binder IAppService hands out (AppServiceBinder). */
public final class MatchServiceImpl extends ServiceModule {

    public MatchServiceImpl(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
