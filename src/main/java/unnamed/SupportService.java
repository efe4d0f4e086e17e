/*
 * Passes fixed constructor arguments to ServiceModule and adds no behaviour of its own.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The support service: messages to the support team.
 */
public final class SupportService extends ServiceModule {

    public SupportService(AppService appService) {
        super(appService, 21, "Support Service", true);
    }
}
