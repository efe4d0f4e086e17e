/*
 * Explains to the user that their account is inactive and offers two ways forward. onCreate builds
 * the message from the intent extras userId, accountDeleteDate and accountRestoreToken. It appends
 * extra sentences only when a delete date or a restore token is present, and shows the restore
 * button only when there is a token. onClick either starts a restore loader with the same extras
 * or opens the login screen in a cleared task. Pressing back closes the app.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AccountRestoreLoaderCallbacks;
import unnamed.CommonUtils;
import unnamed.IntentFactory;
import unnamed.StringUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class AccountInactiveActivity extends BaseAppServiceActivity {

    public static final int LOADER_ID = 0;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_restore_account) {
            // userId falls back to 0 when the extra is missing. The token may be null and is
            // passed on as it is.
            long userId = getIntent().getLongExtra("userId", 0);
            final String accountRestoreToken = getIntent().getStringExtra("accountRestoreToken");
            // forceLoad makes the loader run right away, including when the user taps again and a
            // loader with LOADER_ID already exists.
            getLoaderManager()
                .initLoader(LOADER_ID, null, new AccountRestoreLoaderCallbacks(this, userId, accountRestoreToken))
                .forceLoad();
        } else if (id == R.id.btn_switch_account) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN");
            // With NEW_TASK and CLEAR_TOP, any activities stacked above an existing login screen
            // are removed instead of a new login screen being added on top of them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes the whole app instead of returning to an earlier screen, so the user cannot
        // get past this screen that way.
        UiUtils.closeApp(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_inactive);
        String text = getString(R.string.account_inactive_info_1_msg, getIntent().getLongExtra("userId", 0));
        long accountDeleteDate = getIntent().getLongExtra("accountDeleteDate", 0);
        String accountDeleteDateStr = null;
        // The date is shown only when it is positive. A missing extra reads as 0, so the second
        // sentence is skipped in that case.
        if (accountDeleteDate > 0) {
            accountDeleteDateStr = StringUtils.formatDate(2, accountDeleteDate);
        }
        if (accountDeleteDateStr != null) {
            text = CommonUtils.newBuilder(text)
                .append(getString(R.string.account_inactive_info_2_msg, accountDeleteDateStr)).toString();
        }
        String accountRestoreToken = getIntent().getStringExtra("accountRestoreToken");
        // The third sentence and the restore button's visibility both depend on the same token
        // check.
        if (accountRestoreToken != null) {
            text = CommonUtils.newBuilder(text)
                .append(getString(R.string.account_inactive_info_3_msg)).toString();
        }
        TextView accountInactiveInfo = (TextView) findViewById(R.id.account_inactive_info);
        accountInactiveInfo.setText(text);
        // Touching outside the window does not close it, so the user has to choose one of the
        // buttons or press back.
        setFinishOnTouchOutside(false);
        findClickableView(R.id.btn_switch_account);
        ViewUtils.setVisibleOrGone(findClickableView(R.id.btn_restore_account), accountRestoreToken != null);
    }
}
