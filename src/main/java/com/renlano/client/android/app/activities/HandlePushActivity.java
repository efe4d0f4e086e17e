/*
 * Takes a push-notification intent and relaunches the app's LaunchActivity in a fresh task,
 * carrying the push action and the copied deep-link extras. It handles both the intent that
 * creates it and any later intent delivered through onNewIntent.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.FcmService;

import java.util.Objects;

import unnamed.IntentFactory;
import unnamed.UiUtils;

public class HandlePushActivity extends Activity {
    public final void handlePushIntent(Intent pushIntent) {
        Objects.toString(pushIntent);
        UiUtils.logIntent(pushIntent);

        Intent intent = new Intent(this, LaunchActivity.class);
        intent.setAction(IntentFactory.getAction("ACTION_PUSH"));
        // NEW_TASK together with CLEAR_TASK clears the existing task's activities, so
        // LaunchActivity starts at the root of a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        FcmService.copyDeepLinkExtras(pushIntent, intent);

        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.toString(getIntent());
        UiUtils.logIntent(getIntent());

        handlePushIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        Objects.toString(newIntent);
        UiUtils.logIntent(newIntent);

        handlePushIntent(newIntent);
    }
}
