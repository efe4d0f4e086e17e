/*
 * Pairs the view that shows the user's last award with the award id whose image goes into it.
 */
package unnamed;

import com.renlano.client.android.views.LastUserAwardView;

/** The info asked for the user's last award: its image goes to the view on the main thread (TaskRunnable3 kind 28). */
public final class LastAwardCallback {
    public final LastUserAwardView view;
    public final long awardId;

    public LastAwardCallback(LastUserAwardView view, long awardId) {
        this.view = view;
        this.awardId = awardId;
    }
}
