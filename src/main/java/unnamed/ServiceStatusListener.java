/*
 * Records the latest service availability from whatever thread reports it, then applies it on the
 * shell activity's UI thread.
 */
package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;

/**
 * Hears whether the action service is available. While it isn't, the everyday bonus can't be
 * taken, so the lobby's cashier hint stops offering it.
 */
public final class ServiceStatusListener implements Runnable {
    public final ShellActivity activity;
    /**
     * Written by the caller of onServiceStatusChanged and read in run on the UI thread; volatile
     * makes the write visible there.
     */
    public volatile boolean available = true;

    public ServiceStatusListener(ShellActivity activity) {
        this.activity = activity;
    }

    public final void onServiceStatusChanged(boolean available) {
        this.available = available;
        activity.runOnUiThread(this);
    }

    @Override
    public final void run() {
        // Becoming available again does not set the bonus flag back to true; it only refreshes the
        // hint.
        if (!available) {
            activity.everydayBonusListener.bonusAvailable = false;
        }
        activity.updateCashierHint();
    }
}
