/*
 * Screen shown when the user is kicked. It displays the cause message from the intent and picks
 * buttons by cause type: a password change leads to the login button, and any other cause to
 * connect and quit, with connect hidden for a user ban. Back presses are ignored and outside
 * touches do not finish it, so the user can leave only through a button. An intent extra can send
 * the task to the background once.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.IntentFactory;
import unnamed.KickCauseType;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class KickActivity extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kick);
        TextView kickMessageView = (TextView) findViewById(R.id.info);
        kickMessageView.setText(getIntent().getStringExtra("kickCauseMessage"));
        setFinishOnTouchOutside(false);
        KickCauseType kickCauseType = (KickCauseType) getIntent().getSerializableExtra("kickCauseType");
        if (kickCauseType == KickCauseType.CHANGE_PASSWORD) {
            View v = findClickableView(R.id.btn_open_login);
            // For a password change, the login button is made visible and its siblings are set to
            // gone.
            ViewUtils.setSiblingsVisibility(v, View.VISIBLE, View.GONE);
        } else {
            View btnConnect = findClickableView(R.id.btn_connect);
            // Only a user ban removes the reconnect option. Every other cause keeps it.
            boolean showReconnect = (kickCauseType != KickCauseType.USER_BAN);
            if (!showReconnect) {
                btnConnect.setVisibility(View.GONE);
            }
            findClickableView(R.id.btn_quit);
        }
        if (getIntent().getBooleanExtra("KICK_MOVE_TASK_TO_BACK", false)) {
            // The extra is removed before the task moves back, so later reads of this intent do
            // not repeat the move.
            getIntent().removeExtra("KICK_MOVE_TASK_TO_BACK");
            moveTaskToBack(true);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_connect) {
            // Connect and quit each end handling at once.
            UiUtils.startConnect(this);
            return;
        } else if (viewId == R.id.btn_quit) {
            UiUtils.quitApp(this);
            return;
        } else if (viewId == R.id.btn_open_login) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN");
            // Opens login in a new task, clearing any activities above an existing login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    /**
     * Back is swallowed, so the kick screen cannot be skipped.
     */
    @Override
    public final void onBackPressed() {
        /* do nothing */
    }
}
