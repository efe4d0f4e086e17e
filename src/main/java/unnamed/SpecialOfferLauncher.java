/*
 * Only holds the activity that the offer dialog is shown over; no other state or behaviour is kept
 * here.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

/** Shows an announced special offer as a dialog over its activity (ActionRunner kind 24). */
public final class SpecialOfferLauncher {
    public final BaseAppServiceActivity activity;

    public SpecialOfferLauncher(BaseAppServiceActivity activity) {
        this.activity = activity;
    }
}
