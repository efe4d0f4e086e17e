/*
 * Binds AppService, creates it by that bind, and on connection runs one LoginTask with the client
 * connection and a fresh connection configuration. The task reports progress in statusText and
 * finishes this screen. finish() then checks the task's result: on a successful login, and only
 * when no activity called this screen for a result, it opens the lobby in a new, cleared task.
 * Back cancels the task.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.concurrent.TimeUnit;

import unnamed.AppService3;
import unnamed.IntentFactory;
import unnamed.LoginTask;

/**
 * ACTION_LOGIN: connects and logs in (LoginTask) once AppService is bound, showing each step.
 * Started by the launcher, a successful login goes on to the lobby with isAppLoad and the deep
 * link extras this screen got; started for a result (the login screen), it only returns it.
 */
public class LoginProgressActivity extends BaseAppServiceActivity {

    public static final int progressState = 0;
    public TextView statusText;
    /**
     * It is created once, on the first service connection, and stays null until then.
     */
    public LoginTask loginTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppService is created by this bind; LoginTask starts it for good on success
        bindAutoCreate = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_progress);
        statusText = (TextView) findViewById(R.id.login_progress_status);
        statusText.setText(R.string.loginprogress_connecting);
        // Touches outside the window do not close the screen, so only Back or the task ends it.
        setFinishOnTouchOutside(false);
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // A later reconnection does not start a second login.
        if (loginTask != null) {
            return;
        }
        loginTask = new LoginTask(this);
        try {
            // If getting the connection fails, the task still runs, with service unset and
            // serviceBound still false.
            loginTask.service = appService.getClientConnection();
            loginTask.serviceBound = true;
        } catch (RemoteException e) {
            Log.e("LoginProgressActivity", "can't get the connection", e);
        }
        // The thread pool executor keeps this task from waiting behind other AsyncTasks on the
        // serial executor.
        loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, IConnectionConfiguration.obtain(app));
    }

    @Override
    public void onBackPressed() {
        // leaving stops the login, and AppService with it (LoginTask.onCancelled)
        if (loginTask != null) {
            loginTask.cancel(true);
        }
        super.onBackPressed();
    }

    /** Whether the login task ended with a successful login. */
    public final boolean isLoggedIn() {
        // The result counts as not logged in when the task was never created, was cancelled, or
        // has not started.
        if (loginTask == null || loginTask.isCancelled() || loginTask.getStatus() == AsyncTask.Status.PENDING) {
            return false;
        }
        try {
            // LoginTask finishes this screen from onPostExecute, when its result is (all but) set
            return Boolean.TRUE.equals(loginTask.get(1, TimeUnit.SECONDS));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void finish() {
        // Only a launcher start moves on to the lobby; a caller expecting a result just gets this
        // screen closed.
        if (getCallingActivity() == null && isLoggedIn()) {
            Intent lobby = IntentFactory.createIntent("ACTION_SHOW_LOBBY");
            // The extras this screen was started with, such as deep link data, are passed on
            // unchanged.
            if (getIntent().getExtras() != null) {
                lobby.putExtras(getIntent().getExtras());
            }
            lobby.putExtra("isAppLoad", true);
            // The lobby starts a new task and clears the old one, so Back from the lobby does not
            // return to this screen.
            lobby.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(lobby);
        }
        super.finish();
    }
}
