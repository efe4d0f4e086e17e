/*
 * Stands in for the app service interface when the binder lives in another process. asBinder hands
 * back the stored remote binder, while every service getter, value query and action throws the
 * RemoteException that notLocal builds. No call makes a transaction through remote. Callers must
 * therefore catch RemoteException on every method, including simple ones such as getUserId and
 * logout, because none of them returns normally.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * AppService3 over a binder of another process. The service modules it hands out are in-process
 * objects that can't cross a process boundary, so every call fails with a RemoteException.
 */
public final class RemoteAppService implements AppService3 {
    /**
     * asBinder returns this field as it is, so it is null until whoever creates the object assigns
     * it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        // The binder of the other process is returned instead of one of this object's own, so code
        // that asks for the interface's binder still gets the remote one.
        return remote;
    }

    /**
     * A new exception is built for each call rather than shared, so each throw carries the stack
     * trace of the call that failed.
     */
    public static RemoteException notLocal() {
        return new RemoteException("AppService runs in another process");
    }

    @Override
    public final ImageService getImageService() throws RemoteException {
        // Every getter below follows this pattern: no service object is returned, so a caller
        // cannot reach any module through this class.
        throw notLocal();
    }

    @Override
    public final AuthService2 getUserProfileService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final FriendsService getFriendsService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final FriendsService getChatService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final RosterMessagingService getMessagingService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final RosterMessagingService getMessageService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final RosterMessagingService getOnlineStatusService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final AuthService2 getAuthService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final GameActionsService getInvitationService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final AuthService2 getComplaintService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final GameActionsService getGameActionsService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final GameActionsService getGameService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final ICareerService getCareerService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IApplicationUpdateService getApplicationUpdateService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final UserService getUserService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final ITournamentService getTournamentService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IPaymentService getPaymentService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IActionService getActionService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final GiftInfoService getGiftInfoService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final AppService2 getAppService2() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final BalanceObserver getBalanceObserver() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final MoneyService getMoneyService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final PlayerStatisticsService getStatisticsService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final ServiceCallback2 getGameEvents() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IClientConnection getClientConnection() throws RemoteException {
        throw notLocal();
    }

    /**
     * Even plain values such as the user id and the league id are not fetched across the binder;
     * the call throws before any value exists.
     */
    @Override
    public final long getUserId() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final long getLeagueId() throws RemoteException {
        throw notLocal();
    }

    /**
     * No dialog is queued and no boolean is returned, whatever the priority or lifetime.
     */
    @Override
    public final boolean showDialog(String fragmentClass, Bundle fragmentParams, CharSequence title, CharSequence message, int priority, long lifetime) throws RemoteException {
        throw notLocal();
    }

    /**
     * Listeners are never stored, so removeGammonListener has nothing to remove and a listener
     * added here is never notified.
     */
    @Override
    public final void addGammonListener(IDialogNotificationListener listener) throws RemoteException {
        throw notLocal();
    }

    @Override
    public final void removeGammonListener(IDialogNotificationListener listener) throws RemoteException {
        throw notLocal();
    }

    @Override
    public final void dismissAppNotification() throws RemoteException {
        throw notLocal();
    }

    /**
     * release, logout and the other actions below also throw, so any cleanup path that calls them
     * must handle the exception itself.
     */
    @Override
    public final void release() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final void logout() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IAchievementService getAchievementService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final GameActionsService getAccountService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final ISessionService getSessionService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final ILeaderboardService getLeaderboardService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final ISettingsService getSettingsService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IWalletService getWalletService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IMatchService getMatchService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IUserRoomService getUserRoomService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final ITableService getTableService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IProfileService getProfileService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final IFriendService getFriendService() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final void clearSession() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final void enableOfflineMode() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final void showLoading() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final void logoutAll() throws RemoteException {
        throw notLocal();
    }

    @Override
    public final void dispatchLogout() throws RemoteException {
        throw notLocal();
    }
}
