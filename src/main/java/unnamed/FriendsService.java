package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The friends service (id 15).
 */
public final class FriendsService extends ServiceModule {

    public FriendsService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
