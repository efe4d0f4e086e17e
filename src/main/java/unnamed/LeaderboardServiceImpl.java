/*
 * Leaderboard service module that only hands the app service, id, name and authentication flag to
 * ServiceModule and adds nothing of its own.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

/** The leaderboard service module, whose binder IAppService hands out (AppServiceBinder). */
public final class LeaderboardServiceImpl extends ServiceModule {

    public LeaderboardServiceImpl(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
