/*
 * Runs the login screen's flow over the bound app service. setAuthStrategy writes the choice into
 * the connection configuration. startLogin optionally drops the current connection, clears the
 * error and launches ACTION_LOGIN for REQUEST_LOGIN. onActivityResult then either replaces the
 * whole task with the lobby or shows the message the login screen returned. showError is the one
 * writer of errorText and does nothing when there is no such view.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.IntentFactory;

/**
 * ACTION_SHOW_LOGIN: the user picks how to log in. The choice is kept in the connection
 * configuration, then ACTION_LOGIN runs for a result: on success the lobby opens, on failure its
 * message shows here. Outside sign-ins (Google, OK...) report back through onLoginSucceeded and
 * onLoginFailed.
 */
public class BaseLoginActivity extends BaseAppServiceActivity {

    /**
     * onActivityResult handles only this code and passes every other one to super.
     */
    public static final int REQUEST_LOGIN = 1;

    public TextView errorText;

    public final IConnectionConfiguration getConfiguration() {
        // Looked up through app on every call rather than kept in a field.
        return IConnectionConfiguration.obtain(app);
    }

    public final void setAuthStrategy(BaseApplication.AuthStrategy strategy) {
        getConfiguration().setAuthStrategy(strategy);
    }

    /**
     * Logs in with the strategy set. resetSession drops the session of the account logged in
     * before, which would otherwise be tried first.
     */
    public void startLogin(boolean resetSession) {
        // Without a bound service the disconnect is skipped and the login still starts; a failed
        // disconnect is logged and the login goes on too.
        if (resetSession && appService != null) {
            try {
                appService.getClientConnection().disconnect();
            } catch (RemoteException e) {
                Log.w("BaseLoginActivity", "can't drop the old session", e);
            }
        }
        // Clears the previous attempt's message before the new one starts.
        showError(null);
        startActivityForResult(IntentFactory.createIntent("ACTION_LOGIN"), REQUEST_LOGIN);
    }

    /** The outside sign-in (OK's, its strategy set before it) is done: the game server login follows. */
    public void onLoginSucceeded() {
        startLogin(true);
    }

    public void onLoginFailed() {
        showError(getString(R.string.login_failed));
    }

    public final void showError(String message) {
        if (errorText != null) {
            errorText.setText(message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_LOGIN) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == RESULT_OK) {
            Intent lobby = IntentFactory.createIntent("ACTION_SHOW_LOBBY");
            lobby.putExtra("isAppLoad", true);
            // NEW_TASK with CLEAR_TASK makes the lobby the task's root, so Back cannot return to
            // the login screens.
            lobby.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(lobby);
            finish();
        } else if (data != null) {
            showError(data.getStringExtra("message"));
        }
    }
}
