/*
 * Shows the invite screen for one friend, whose id, nick and game parameters arrive as extras in
 * the starting intent. onCreate puts the nick into the title and loads the parameter list into
 * gameParams. onValueChanged redraws the stake text whenever that parameter changes. The invite
 * button starts an InviteTask for the app's current game module, with the parameters as edited on
 * this screen and the invited id, and runs it through a task runner that is marked non-cancelable.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterListener;
import unnamed.AsyncTaskRunner;
import unnamed.GameParameter;
import unnamed.InviteTask;
import unnamed.ParamUtils;
import unnamed.SerializerMap;
import unnamed.StringUtils;
import unnamed.ValueListener;
import unnamed.ViewUtils;

public class GammonPlayWithFriendActivity extends BaseAppServiceActivity implements ValueListener {
    public long invitedUserId;
    public String invitedUserNick;
    public SerializerMap gameParams;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case 2131427728:
                // The invite goes out for whichever game module the app has selected at click
                // time.
                int selectedGame = app.getGameModuleId();
                InviteTask invTsk = new InviteTask(this, appService, selectedGame,
                        ParamUtils.toGeneralizedParameters((List) gameParams.parameters), invitedUserId);
                AsyncTaskRunner runner = new AsyncTaskRunner(getFragmentManager(), invTsk, null);
                runner.cancelable = Boolean.FALSE;
                runner.listener = new AdapterListener(this, 16);
                runner.execute();
                break;
        }
    }

    @Override
    public final void onValueChanged(GameParameter value) {
        // Only the parameter named "stake" updates the screen, and its value must be an Integer or
        // the cast throws ClassCastException.
        if ("stake".equals(value.getName())) {
            TextView textView = (TextView) findViewById(2131429078);
            ViewUtils.setFormattedText(textView, 2131953048,
                    StringUtils.formatAmount(this, 3, ((Integer) value.value).intValue()));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624518);
        findClickableView(2131427728);
        Intent intent = getIntent();
        // If the extras are missing, the id becomes 0 and the nick null, and the null nick is
        // still passed into the title format.
        invitedUserId = intent.getLongExtra("invitedUserId", 0L);
        invitedUserNick = intent.getStringExtra("invitedUserNick");
        ArrayList genParameters = getIntent().getParcelableArrayListExtra("generalizedParametersList");
        gameParams = new SerializerMap(this);
        gameParams.setParameters(genParameters);
        TextView titleText = (TextView) findViewById(com.renlano.client.android.app.base.R.id.title);
        ViewUtils.setTextOrHide(titleText, getString(2131952831, invitedUserNick));
    }
}
