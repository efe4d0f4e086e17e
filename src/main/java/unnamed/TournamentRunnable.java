/*
 * Applies one long value to an object chosen by variant, casting the target to the type that
 * variant expects. Variant 0 records a chat controller's last-seen time. Variants 1 to 3 replace a
 * resolver or listener field on three activities with the result of ConfigResolver.resolve. Any
 * higher or negative variant performs a table action through the game actions service.
 * RemoteExceptions are caught and dropped.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.GammonTournamentRegistrationProgressActivity;
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentRunnable implements Runnable {
    public final int variant;
    public final Object target;
    public final long tournamentId;

    public TournamentRunnable(Object target, long tournamentId, int variant) {
        this.variant = variant;
        this.target = target;
        this.tournamentId = tournamentId;
    }

    @Override
    public final void run() {
        int i = variant;
        long j = tournamentId;
        Object obj = target;
        switch (i) {
            case 0:
                ChatMessagesController chatMessagesController = (ChatMessagesController) obj;
                // Only a changed time is stored and reported, so running twice with the same value
                // calls the listener once.
                if (chatMessagesController.lastSeenTime != j) {
                    chatMessagesController.lastSeenTime = j;
                    ChatMessagesListener listener = chatMessagesController.listener;
                    if (listener != null) {
                        listener.onLastSeenTimeChanged(chatMessagesController, j);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                GammonTournamentRegistrationProgressActivity gammonTournamentRegistrationProgressActivity = (GammonTournamentRegistrationProgressActivity) obj;
                AppService3 appService3 = gammonTournamentRegistrationProgressActivity.appService;
                // Does nothing while the app service is not bound.
                if (appService3 != null) {
                    try {
                        // The stored listener is both passed to resolve and replaced by what
                        // resolve returns.
                        gammonTournamentRegistrationProgressActivity.progressListener = ConfigResolver.resolve(gammonTournamentRegistrationProgressActivity.progressListener, j, gammonTournamentRegistrationProgressActivity, appService3.getGameActionsService(), new ActionDefinition(12), false);
                        // A null result from resolve throws NullPointerException here, and the
                        // catch below does not stop it.
                        gammonTournamentRegistrationProgressActivity.progressListener.getClass();
                    } catch (RemoteException unused) {
                    }
                }
                return;
            case 2:
                HandleDeepLinkingActivity handleDeepLinkingActivity = (HandleDeepLinkingActivity) obj;
                GameActionsService gameActionsService = handleDeepLinkingActivity.userInfo;
                // Skipped when the userInfo service field is null.
                if (gameActionsService != null) {
                    ConfigResolver configResolver = handleDeepLinkingActivity.pendingLink;
                    // The callback is built around this runnable itself.
                    NotificationParams callback = new NotificationParams(this, 18);
                    handleDeepLinkingActivity.pendingLink = ConfigResolver.resolve(configResolver, j, handleDeepLinkingActivity, gameActionsService, callback, false);
                    return;
                }
                return;
            case 3:
                // Only RemoteException is caught, so a null appService throws out of run.
                try {
                    TournamentInfoActivity tournamentInfoActivity = (TournamentInfoActivity) obj;
                    tournamentInfoActivity.tournamentResolver = ConfigResolver.resolve(tournamentInfoActivity.tournamentResolver, j, tournamentInfoActivity, tournamentInfoActivity.appService.getGameActionsService(), null, false);
                    return;
                } catch (RemoteException unused2) {
                    return;
                }
            default:
                // The target's gameModule service is cast to GameActionsService before the action
                // is performed for j.
                try {
                    ((GameActionsService) ((TournamentActionHandler) obj).gameModule.getService()).performTableAction(j, -1, false);
                    return;
                } catch (RemoteException unused3) {
                    return;
                }
        }
    }
}
