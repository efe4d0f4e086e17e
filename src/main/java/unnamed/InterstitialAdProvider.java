/*
 * Works in two steps. onGameFinished sets due and queues the dialog, and show spends due on the
 * first network that has an interstitial ready.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.InterstitialAdDialog;

/**
 * Interstitials between games: after a game, one is due before the next and comes as a pending
 * InterstitialAdDialog, which shows it. interstitialPending: one was due while no activity was
 * resumed; it is dropped when an activity resumes.
 */
public class InterstitialAdProvider extends AdProvider {
    public final AdManager adManager;
    public boolean interstitialPending;
    /** The next InterstitialAdDialog shows an interstitial. */
    public boolean due;

    public InterstitialAdProvider(AdManager adManager) {
        this.adManager = adManager;
    }

    public final void onGameFinished() {
        AppService service = adManager.appService;
        // With no resumed activity or no service, nothing is queued and only the pending flag
        // records the missed interstitial.
        if (!adManager.resumed || service == null) {
            interstitialPending = true;
            return;
        }
        due = true;
        service.notificationHelper.showNotification(InterstitialAdDialog.class, null, null, null,
                DialogParams.create(0), Long.MAX_VALUE);
    }

    /** The interstitial that is due, over the activity; false when none is due or loaded. */
    public final boolean show(Activity activity) {
        if (!due) {
            return false;
        }
        // due is cleared before any network is tried, so a failed show is not retried by the next
        // call.
        due = false;
        for (Object network : adManager.networks) {
            // Networks are asked in list order, and the first one that shows ends the loop.
            if (((AdListener2) network).showInterstitial(activity)) {
                return true;
            }
        }
        return false;
    }
}
