package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The user career service (id 26): levels, leagues, career tournaments.
 */
public final class UserCareerService extends ServiceModule {

    public CareerEventHandler eventHandler;
    public CareerLoader loader;

    public UserCareerService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
