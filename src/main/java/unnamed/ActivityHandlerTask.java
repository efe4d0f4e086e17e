/*
 * Runnable that holds an ActivityHandler, a Play Store subscription and an action code. When run,
 * it passes the handler and subscription to one of two static ActivityHandler methods, chosen by
 * the code.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStoreSubscription;

public final class ActivityHandlerTask implements Runnable {
	public final ActivityHandler handler;
	public final AdjustPlayStoreSubscription subscription;
	public final int action;

	public ActivityHandlerTask(ActivityHandler activityHandler, AdjustPlayStoreSubscription adjustPlayStoreSubscription, int action) {
        this.action = action;
		this.handler = activityHandler;
		this.subscription = adjustPlayStoreSubscription;
	}

	@Override
	public final void run() {

        // Action 0 calls E; every other value, not just 1, falls through to w.
        switch (action) {
            case 0:
                ActivityHandler.E(handler, subscription);
                break;
            default:
                ActivityHandler.w(handler, subscription);
                break;
        }
	}
}
