package com.renlano.client.android.services.action;

import com.renlano.client.android.app.AppService;
import unnamed.ServiceModule;

/**
 * Bonuses, offers and the mega bonus: the action service (id 25).
 */
public final class ActionService extends ServiceModule {

    public ActionService(AppService appService) {
        super(appService, 25, "Action Service", true);
    }
}
