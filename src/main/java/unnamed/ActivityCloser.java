/*
 * Holds the screen to close in a final field; the class has no behaviour of its own.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseActivity;

/** Closes its screen unless it is already inactive (ActionRunnable2 kind 16). */
public final class ActivityCloser {
    public final BaseActivity activity;

    public ActivityCloser(BaseActivity activity) {
        this.activity = activity;
    }
}
