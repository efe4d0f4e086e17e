package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The user profile service (id 4): profiles of this and other players.
 */
public final class UserProfileService extends ServiceModule {

    /** profiles received, by user id */
    public ProfileCache profileCache;
    /** profile requests under way */
    public CachedLoader profileRequests;

    public UserProfileService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
