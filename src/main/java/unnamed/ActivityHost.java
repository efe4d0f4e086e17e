/*
 * Serves one of two roles, chosen by the constructor. The one-argument form registers itself with
 * the screen and follows the AppService binding, taking the friends and game actions services on
 * connect and clearing both on failure or disconnect. The four-argument form is not registered
 * here and only routes spin results. onResult returns at once without a spin listener, so the
 * player-action form ignores results. performAction casts the screen to BaseAppServiceActivity, so
 * it is meant for the first form.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

/**
 * A screen's helper for what can be done with a player: it hears the screen's AppService binding
 * and keeps the friends and game actions services (boundService, service) and the table settings
 * of the player's table in progress (resolver); it carries out a player's actions (open_chat).
 * Built with a spin listener, it is the wheel screens' result listener instead: the spin's
 * outcome goes to the listener, and a spin that wasn't played only lets the client state show its
 * updates again.
 */
public final class ActivityHost implements ActivityListener, ResultCallback {
    /** The screen; a BaseAppServiceActivity for the player actions. */
    public final Object activity;
    /** The friends service while bound. */
    public Object boundService;
    /** The game actions service while bound. */
    public Object service;
    /** The settings of the table being joined (a ConfigResolver), or null. */
    public Object resolver;
    public final RosterCallback spinListener;
    /** The view the spin was started from; null from the spin button. */
    public final View sourceView;
    public final CareerInfo clientState;

    public ActivityHost(BaseAppServiceActivity activity) {
        this.activity = activity;
        this.spinListener = null;
        this.sourceView = null;
        this.clientState = null;
        // The screen keeps the helper alive as one of its listeners; bound at once if it is.
        activity.addListener(this);
    }

    public ActivityHost(Object activity, RosterCallback spinListener, View sourceView, CareerInfo clientState) {
        this.activity = activity;
        this.spinListener = spinListener;
        this.sourceView = sourceView;
        this.clientState = clientState;
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        try {
            boundService = appService.getFriendsService();
            service = appService.getGameActionsService();
        } catch (RemoteException e) {
            // Both are cleared together, so a failure on the second call never leaves only the
            // friends service set.
            boundService = null;
            service = null;
        }
    }

    @Override
    public final void onServiceDisconnected() {
        boundService = null;
        service = null;
    }

    @Override
    public final void onResult(Object result) {
        if (spinListener == null) {
            return;
        }
        // Nothing was taken: the client state shows its updates again, and there is nothing to show.
        if (result == null) {
            if (clientState != null) {
                clientState.setActive(true);
            }
            return;
        }
        spinListener.onSpinResult(sourceView, result);
    }

    /** Whether the player's row offers the action: a chat needs the player's address. */
    public static boolean isActionAllowed(BuddyEntry buddy, String action) {
        if ("open_chat".equals(action)) {
            return buddy != null && buddy.numberText != null;
        }
        return false;
    }

    /**
     * Callers check isActionAllowed first: buddy is used without a null check here, and the chat
     * is keyed by numberText.
     */
    public final void performAction(BuddyEntry buddy, String action) {
        if ("open_chat".equals(action)) {
            Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
            intent.putExtra("contactJid", buddy.numberText);
            intent.putExtra("contactName", buddy.name);
            ((BaseAppServiceActivity) activity).startActivity(intent);
        }
    }
}
