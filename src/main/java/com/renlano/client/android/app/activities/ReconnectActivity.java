/*
 * Drives the reconnect screen from two sources. The first is the application's isReconnect and
 * isReconnectPaused flags, read on create and on each new intent. The second is status broadcasts
 * carrying the same flags in a reconnectStatus bundle. Both go through showStatus, which finishes
 * the screen once reconnecting is false and otherwise switches the text and retry button between
 * the in-progress and paused states. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.renlano.client.android.app.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.IntentFactory;
import unnamed.UiUtils;

/**
 * ACTION_RECONNECT: shown while the link to the server is being mended. It follows
 * ACTION_RECONNECT_STATUS_CHANGED: it closes once reconnected, and when the automatic attempts are
 * over (paused) it offers a retry.
 */
public class ReconnectActivity extends BaseAppServiceActivity {

    public TextView statusText;
    public View retryButton;
    public final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the bundle is ignored; a missing key inside the bundle reads as
            // false, and a false isReconnect closes the screen.
            Bundle status = intent.getBundleExtra("reconnectStatus");
            if (status != null) {
                showStatus(status.getBoolean("isReconnect"), status.getBoolean("isReconnectPaused"));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reconnect);
        statusText = (TextView) findViewById(R.id.reconnect_status);
        retryButton = findClickableView(R.id.btn_reconnect);
        findClickableView(R.id.btn_quit);
        // Touches outside the window don't finish the screen, so it goes only by reconnecting,
        // quitting or moving the task back.
        setFinishOnTouchOutside(false);
        IntentFactory.registerReceiverCompat(this, statusReceiver, new IntentFilter(IntentFactory.getAction("ACTION_RECONNECT_STATUS_CHANGED")));
        // The current flags are shown right away, because a status change broadcast before the
        // receiver was registered would otherwise be missed.
        showStatus(app.isReconnect, app.isReconnectPaused);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showStatus(app.isReconnect, app.isReconnectPaused);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    public final void showStatus(boolean reconnecting, boolean paused) {
        if (!reconnecting) {
            finish();
            return;
        }
        statusText.setText(paused ? R.string.reconnect_failed : R.string.reconnect_in_progress);
        // Retry is offered only once paused; while attempts are still running it is gone.
        retryButton.setVisibility(paused ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reconnect) {
            // Without a bound service a retry tap does nothing.
            if (appService != null) {
                try {
                    appService.getClientConnection().reconnect(true);
                } catch (RemoteException e) {
                    Log.w("ReconnectActivity", "can't reconnect", e);
                }
            }
        } else if (id == R.id.btn_quit) {
            UiUtils.quitApp(this);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        // the app can't be used while reconnecting; back leaves it in the background
        moveTaskToBack(true);
    }
}
