/*
 * Lists what the bound AppService offers: one getter per service module's client interface, the
 * pending dialog queue with its listeners, the user and league ids, and the session and logout
 * calls. Each method may throw RemoteException when the call goes to another process and that
 * process is gone. Several getters share a return type, such as the three that return
 * RosterMessagingService and the three that return AuthService2, so the type alone does not tell
 * which module a getter reaches.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * AppService as the screens see it once bound (descriptor
 * com.renlano.client.android.services.aidl.IAppService): the service modules' client interfaces,
 * the pending dialog queue and the session. In-process the binder's queryLocalInterface returns
 * the implementation itself.
 */
public interface AppService3 extends IInterface {
    ImageService getImageService() throws RemoteException;

    AuthService2 getUserProfileService() throws RemoteException;

    FriendsService getFriendsService() throws RemoteException;

    FriendsService getChatService() throws RemoteException;

    RosterMessagingService getMessagingService() throws RemoteException;

    RosterMessagingService getMessageService() throws RemoteException;

    RosterMessagingService getOnlineStatusService() throws RemoteException;

    AuthService2 getAuthService() throws RemoteException;

    GameActionsService getInvitationService() throws RemoteException;

    AuthService2 getComplaintService() throws RemoteException;

    GameActionsService getGameActionsService() throws RemoteException;

    GameActionsService getGameService() throws RemoteException;

    ICareerService getCareerService() throws RemoteException;

    UserService getUserService() throws RemoteException;

    ITournamentService getTournamentService() throws RemoteException;

    IPaymentService getPaymentService() throws RemoteException;

    IApplicationUpdateService getApplicationUpdateService() throws RemoteException;

    IActionService getActionService() throws RemoteException;

    GiftInfoService getGiftInfoService() throws RemoteException;

    AppService2 getAppService2() throws RemoteException;

    BalanceObserver getBalanceObserver() throws RemoteException;

    MoneyService getMoneyService() throws RemoteException;

    PlayerStatisticsService getStatisticsService() throws RemoteException;

    ServiceCallback2 getGameEvents() throws RemoteException;

    IClientConnection getClientConnection() throws RemoteException;

    /**
     * Returned as a plain long, so no further binder is reached through it.
     */
    long getUserId() throws RemoteException;

    long getLeagueId() throws RemoteException;

    /**
     * Queues a dialog fragment for PendingDialogActivity: the class name (mapped by the
     * application's mapActivityClass), its arguments, a title and message for the notification
     * shown while the app is hidden, the priority (higher first) and the lifetime in ms.
     */
    boolean showDialog(String fragmentClass, Bundle fragmentParams, CharSequence title, CharSequence message, int priority, long lifetime) throws RemoteException;

    /**
     * Counterpart of removeGammonListener; both take an IDialogNotificationListener.
     */
    void addGammonListener(IDialogNotificationListener listener) throws RemoteException;

    void removeGammonListener(IDialogNotificationListener listener) throws RemoteException;

    void dismissAppNotification() throws RemoteException;

    void release() throws RemoteException;

    void logout() throws RemoteException;

    // The sub-service binders by transaction code (AppServiceBinder.onTransact), and the session calls.
    IAchievementService getAchievementService() throws RemoteException;

    GameActionsService getAccountService() throws RemoteException;

    ISessionService getSessionService() throws RemoteException;

    ILeaderboardService getLeaderboardService() throws RemoteException;

    ISettingsService getSettingsService() throws RemoteException;

    IWalletService getWalletService() throws RemoteException;

    IMatchService getMatchService() throws RemoteException;

    IUserRoomService getUserRoomService() throws RemoteException;

    ITableService getTableService() throws RemoteException;

    IProfileService getProfileService() throws RemoteException;

    IFriendService getFriendService() throws RemoteException;

    void clearSession() throws RemoteException;

    void enableOfflineMode() throws RemoteException;

    void showLoading() throws RemoteException;

    void logoutAll() throws RemoteException;

    void dispatchLogout() throws RemoteException;
}
