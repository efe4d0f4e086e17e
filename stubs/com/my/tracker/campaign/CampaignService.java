// Stand-in for the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.campaign;

public abstract class CampaignService extends android.app.Service {

    public static void a(CampaignService target, String value, Runnable runnable) {
    }
}
