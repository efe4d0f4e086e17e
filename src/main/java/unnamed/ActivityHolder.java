/*
 * Wraps one activity in a final field and has no other state or behaviour.
 */
package unnamed;

import android.app.Activity;

/** An activity handed to a task that ends it. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
