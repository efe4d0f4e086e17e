/*
 * Requests the ad once the app service is bound by posting an ActionRunnable with this screen as
 * the callback. onRewardFinished then records the result and posts a TaskRunnable2 on the UI
 * thread, holding this screen.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

import unnamed.ActionRunnable;
import unnamed.ActivityHolder;
import unnamed.AdManager;
import unnamed.AppService3;
import unnamed.RewardCallback;
import unnamed.TaskRunnable2;

/**
 * Shows a rewarded video (ACTION_SHOW_VIDEO_ADS, extra "type": the placement) through the ad
 * manager and finishes when the request ends; RESULT_OK when an ad was watched (the server then
 * grants the reward).
 */
public class RewardedVideoActivity extends BaseAppServiceActivity implements RewardCallback {

    public String placement;
    /**
     * Stays true across re-bindings of this instance; a new activity instance starts with it
     * false.
     */
    public boolean requested;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object type = getIntent().getExtras() != null ? getIntent().getExtras().get("type") : null;
        // String.valueOf turns a missing extra into the text "null" rather than a null placement.
        placement = String.valueOf(type);
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // One request per screen; a re-binding doesn't ask again.
        if (!requested) {
            requested = true;
            handler2.post(new ActionRunnable(AdManager.getInstance(app), placement, this, this, 2));
        }
    }

    @Override
    public void onRewardFinished(boolean shown) {
        // The result is set before the follow-up task is posted.
        setResult(shown ? RESULT_OK : RESULT_CANCELED);
        runOnUiThread(new TaskRunnable2(AdManager.getInstance(app), false, new ActivityHolder(this)));
    }
}
