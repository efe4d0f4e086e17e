/*
 * Holds a target and two arguments, cast by whichever method is called: createFor for the
 * rewarded-video wait and run for storing an event. The caller picks the work by choosing the
 * method, not by kind.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.renlano.client.android.app.activities.RewardedVideoActivity;

/**
 * Two deferred calls of three objects, picked by kind: the rewarded-video wait (1), run as a
 * loader's work, and the event store's section that stores a decorated event (4).
 */
public final class DeferredTask3 implements ContextProvider, Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DeferredTask3(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1: the AdManager (target) tries the placement (second) on the RewardedVideoActivity
     * (first) every half second while that screen is active; TRUE once an ad was shown.
     */
    @Override
    public final Object createFor(Context context) {
        AdManager adManager = (AdManager) target;
        RewardedVideoActivity activity = (RewardedVideoActivity) first;
        String placement = (String) second;
        // It returns FALSE as soon as the screen stops being active. Until then it keeps trying,
        // with no limit on attempts.
        while (activity.isActive()) {
            if (adManager.showIfLoaded(activity, placement)) {
                return Boolean.TRUE;
            }
            // This blocks the calling thread for half a second, so createFor must never run on the
            // main thread.
            SystemClock.sleep(500);
        }
        return Boolean.FALSE;
    }

    /** Kind 4: the EventScheduler's store keeps the decorated event (second) for its queue (first). */
    @Override
    public final void run() {
        // The scheduler's guard field must hold an EventStore, or the cast throws.
        EventScheduler scheduler = (EventScheduler) target;
        ((EventStore) scheduler.guard).persist((RequestQueue) first, (TransportEvent) second);
    }
}
