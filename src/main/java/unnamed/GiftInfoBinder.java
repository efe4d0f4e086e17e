/*
 * The object the action service calls back. onGiftInfo can arrive on a binder thread, so it only
 * posts a StateUpdateRunnable of kind 1, with the info and the ready flag, to a main-looper
 * handler.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * A screen's callback registered with the action service for the mega bonus chain. It keeps the
 * last info and hands each update to its listener on the UI thread.
 */
public final class GiftInfoBinder extends Binder {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread onGiftInfo is
     * called on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public IGiftInfo giftInfo;
    public GiftInfoListener listener;
    public boolean giftAvailable;

    /** Called by the action service; ready says the current step may be taken whatever the timer shows. */
    public final void onGiftInfo(IGiftInfo info, boolean ready) {
        handler.post(new StateUpdateRunnable(this, info, ready, 1));
    }
}
