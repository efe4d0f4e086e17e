/*
 * Binder stub that serves one app-level service interface, both to callers in this process and
 * over IPC. Most getters look up a module by integer id in the AppService's ServiceRegistry and
 * return that module or its binder. They return null while the registry field is unset. onTransact
 * turns the transaction codes 1 to 27 into these getters and actions, and writes any returned
 * interface into the reply. Listener, notification and logout calls all work on the AppService's
 * notification helper and its other fields, so every result follows the AppService's state at the
 * time of the call.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

/**
 * Holds no state of its own beyond the AppService reference. Every call reads that service's
 * fields afresh, so a getter that returned null before serviceManager was set returns a module
 * afterwards.
 */
public final class AppServiceBinder extends Binder implements AppService3 {
    public static final int DEFAULT_FLAG;
    /**
     * Source of the registry, client connection, connection registry and notification helper that
     * every method here reads.
     */
    public final AppService service;

    static {
        DEFAULT_FLAG = 0;
    }

    public AppServiceBinder(AppService appService) {
        this.service = appService;
        // Registering the descriptor lets a same-process queryLocalInterface return this object
        // directly instead of a proxy. onTransact checks incoming calls against the same
        // descriptor.
        attachInterface(this, "com.renlano.client.android.services.aidl.IAppService");
    }

    @Override
    public final IAchievementService getAchievementService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            // Id 25 is cast to the action service and its binder is handed out as the achievement
            // interface. binderOf(25) serves the user, action, gift info and AppService2 getters
            // from the same module.
            return (IAchievementService) ((com.renlano.client.android.services.action.ActionService) serviceRegistry.getService(25)).getBinder();
        }
        return null;
    }

    @Override
    public final GameActionsService getAccountService() {
        AppService appService = this.service;
        if (appService.serviceManager != null) {
            // Checks the registry on the AppService but fetches the module through
            // AppService.getGameService rather than by id here.
            return (GameActionsService) appService.getGameService().getBinder();
        }
        return null;
    }

    @Override
    public final IClientConnection getClientConnection() {
        // Has no registry check. The connection field is returned as it stands, even before the
        // registry exists.
        return this.service.clientConnection;
    }

    @Override
    public final GameActionsService getGameService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            // Module id 2 is the game table controller. getGameEvents also returns this module's
            // binder, through binderOf(2).
            return (GameActionsService) ((GameTableController) serviceRegistry.getService(2)).getBinder();
        }
        return null;
    }

    /** The game service's binder answers the screens' table and invitation calls too. */
    @Override
    public final GameActionsService getGameActionsService() {
        return getGameService();
    }

    @Override
    public final GameActionsService getInvitationService() {
        return getGameService();
    }

    @Override
    public final ISessionService getSessionService() {
        AppService appService = this.service;
        if (appService.serviceManager != null) {
            ConnectionRegistry connectionRegistry = appService.connectionRegistry;
            // getClass() throws NullPointerException when the connection registry is null. A
            // missing registry therefore fails here rather than later inside the new binder.
            connectionRegistry.getClass();
            // Builds a new SessionServiceBinder on every call, so repeated calls return distinct
            // objects that wrap the same connection registry.
            return new SessionServiceBinder(connectionRegistry);
        }
        return null;
    }

    @Override
    public final ILeaderboardService getLeaderboardService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (ILeaderboardService) ((LeaderboardServiceImpl) serviceRegistry.getService(12)).getBinder();
        }
        return null;
    }

    @Override
    public final ISettingsService getSettingsService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (ISettingsService) ((SettingsServiceImpl) serviceRegistry.getService(27)).getBinder();
        }
        return null;
    }

    @Override
    public final ITournamentService getTournamentService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (ITournamentService) ((TournamentServiceImpl) serviceRegistry.getService(16)).getBinder();
        }
        return null;
    }

    @Override
    public final IApplicationUpdateService getApplicationUpdateService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (IApplicationUpdateService) ((ApplicationUpdateService) serviceRegistry.getService(6)).getBinder();
        }
        return null;
    }

    @Override
    public final IWalletService getWalletService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (IWalletService) ((WalletServiceImpl) serviceRegistry.getService(18)).getBinder();
        }
        return null;
    }

    // The service modules AppService registers under these ids, handed out in-process.
    @Override
    public final MoneyService getMoneyService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        // These three return the registered module object itself, not its getBinder() result as
        // the getters above do. Id 8 also backs getBalanceObserver, which returns that module's
        // binder instead.
        return serviceRegistry != null ? (MoneyService) serviceRegistry.getService(8) : null;
    }

    @Override
    public final FriendsService getFriendsService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        return serviceRegistry != null ? (FriendsService) serviceRegistry.getService(15) : null;
    }

    @Override
    public final RosterMessagingService getMessagingService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        return serviceRegistry != null ? (RosterMessagingService) serviceRegistry.getService(5) : null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void clearSession() {
        NotificationChannelUtils notificationHelper = this.service.notificationHelper;
        // The stored session is dropped before the refresh, so the refresh no longer sees it. This
        // call passes false to refresh, whereas showLoading passes true.
        notificationHelper.state.session = null;
        notificationHelper.refresh(false);
    }

    @Override
    public final void enableOfflineMode() {
        // Passes true to pause reconnecting on the shared client connection; nothing here checks
        // the registry.
        this.service.clientConnection.dispatchReconnectPaused(true);
    }

    @Override
    public final IMatchService getMatchService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (IMatchService) ((MatchServiceImpl) serviceRegistry.getService(16)).getBinder();
        }
        return null;
    }

    @Override
    public final IUserRoomService getUserRoomService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (IUserRoomService) ((UserRoomServiceImpl) serviceRegistry.getService(7)).getBinder();
        }
        return null;
    }

    @Override
    public final ITableService getTableService() {
        AppService appService = this.service;
        if (appService.serviceManager != null) {
            // The table interface comes from the binder of AppService.getUserProfileService(),
            // which is guarded only by the serviceManager null check.
            return (ITableService) appService.getUserProfileService().getBinder();
        }
        return null;
    }

    @Override
    public final IProfileService getProfileService() {
        AppService appService = this.service;
        if (appService.serviceManager != null) {
            // The profile interface is the binder of AppService.getMessagingService(), with the
            // same null guard.
            return (IProfileService) appService.getMessagingService().getBinder();
        }
        return null;
    }

    @Override
    public final FriendsService getChatService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            // Returns module 15 itself, exactly as getFriendsService does. getFriendService
            // returns the same module's binder instead.
            return (FriendsService) serviceRegistry.getService(15);
        }
        return null;
    }

    @Override
    public final IPaymentService getPaymentService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (IPaymentService) ((PaymentService) serviceRegistry.getService(17)).getBinder();
        }
        return null;
    }

    @Override
    public final PlayerStatisticsService getStatisticsService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            return (PlayerStatisticsService) ((StatisticsService) serviceRegistry.getService(18)).getBinder();
        }
        return null;
    }

    @Override
    public final IFriendService getFriendService() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        if (serviceRegistry != null) {
            // For example, transaction code 13 arrives here, so module 15's binder is what a
            // remote caller receives.
            return (IFriendService) ((FriendsService) serviceRegistry.getService(15)).getBinder();
        }
        return null;
    }

    @Override
    public final boolean showDialog(String str, Bundle bundle, CharSequence charSequence, CharSequence charSequence2, int i, long j) {
        AppService appService = this.service;
        try {
            // The class name is resolved in this process and mapped by the application before the
            // notification is shown. An unknown name is only printed and answers false.
            appService.notificationHelper.showNotification(((BaseApplication) appService.getApplication()).mapActivityClass(Class.forName(str)), bundle, charSequence, charSequence2, i, j);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void logoutAll() {
        AppService appService = this.service;
        NotificationChannelUtils notificationHelper = appService.notificationHelper;
        // The loggedOut flag lets the notification clearing and refresh run only on the first
        // call. Later calls skip them but still set restartPrevented and queue another background
        // task.
        if (!notificationHelper.loggedOut) {
            notificationHelper.loggedOut = true;
            notificationHelper.setActiveNotification(null);
            notificationHelper.refresh(false);
        }
        // Set before the task is queued, so the flag is already true when the background task
        // starts.
        appService.restartPrevented = true;
        ((BaseApplication) appService.getApplication()).runInBackground(new AppServiceTask(appService, 0));
    }

    @Override
    public final void showLoading() {
        this.service.notificationHelper.refresh(true);
    }

    @Override
    public final void dispatchLogout() {
        // Expects serviceManager to be set already, because the registry is read here without a
        // null check.
        SparseArray services = this.service.serviceManager.services;
        Log.d("AppService", "logout from server - sending logout event to all JAG services");
        for (int i = 0; i < services.size(); i++) {
            ServiceModule jagService = (ServiceModule) services.valueAt(i);
            // Each module's onLogout runs inside its own try. A module that throws is logged with
            // its toString, and the loop goes on to the remaining modules in SparseArray index
            // order.
            try {
                jagService.onLogout();
            } catch (Exception e) {
                Log.e("AppService", "dispatch onLogout() to " + jagService, e);
            }
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        IDialogNotificationListener listener;
        // Only codes in Binder's call range, FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION
        // (0xFFFFFF), must carry the descriptor token. enforceInterface throws SecurityException
        // on a mismatch, so no case below runs for such a parcel.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.aidl.IAppService");
        }
        // Codes 1 to 19 reply with an interface, which may be null while the registry is unset.
        // Codes 20 to 27 perform an action and reply with only the no-exception header. Example:
        // code 9 calls getWalletService, which writes module 18's binder.
        switch (i) {
            case 1:
                ConnectionManager clientConnection = this.service.clientConnection;
                // The no-exception header must precede the payload, because the client proxy reads
                // the exception status before it reads the binder.
                parcel2.writeNoException();
                parcel2.writeStrongInterface(clientConnection);
                return true;
            case 2:
                ITableService tableService = getTableService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(tableService);
                return true;
            case 3:
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // The service listener is looked up but not kept.
                    readStrongBinder.queryLocalInterface("com.renlano.client.android.services.aidl.IServiceListener");
                }
                parcel2.writeNoException();
                return true;
            case 4:
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    // The service listener is looked up but not kept.
                    readStrongBinder2.queryLocalInterface("com.renlano.client.android.services.aidl.IServiceListener");
                }
                parcel2.writeNoException();
                return true;
            case 5:
                IProfileService profileService = getProfileService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(profileService);
                return true;
            case 6:
                GameActionsService accountService = getAccountService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(accountService);
                return true;
            case 7:
                IMatchService matchService = getMatchService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(matchService);
                return true;
            case 8:
                ITournamentService tournamentService = getTournamentService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(tournamentService);
                return true;
            case 9:
                IWalletService walletService = getWalletService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(walletService);
                return true;
            case 10:
                IPaymentService paymentService = getPaymentService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(paymentService);
                return true;
            case 11:
                FriendsService chatService = getChatService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(chatService);
                return true;
            case 12:
                ISessionService sessionService = getSessionService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(sessionService);
                return true;
            case 13:
                IFriendService friendService = getFriendService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(friendService);
                return true;
            case 14:
                ILeaderboardService leaderboardService = getLeaderboardService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(leaderboardService);
                return true;
            case 15:
                IUserRoomService userRoomService = getUserRoomService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(userRoomService);
                return true;
            case 16:
                GameActionsService gameService = getGameService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(gameService);
                return true;
            case 17:
                IAchievementService achievementService = getAchievementService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(achievementService);
                return true;
            case 18:
                PlayerStatisticsService statisticsService = getStatisticsService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(statisticsService);
                return true;
            case 19:
                ISettingsService settingsService = getSettingsService();
                parcel2.writeNoException();
                parcel2.writeStrongInterface(settingsService);
                return true;
            case 20:
                enableOfflineMode();
                parcel2.writeNoException();
                return true;
            case 21:
                String readString = parcel.readString();
                // Each nullable parcelable is preceded by an int flag, where nonzero means an
                // object follows and zero means null. The read order must match the client's
                // writes exactly: string, bundle, two char sequences, int, long.
                Bundle bundle = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                CharSequence createFromParcel = parcel.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null;
                CharSequence createFromParcel2 = parcel.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null;
                // showDialog's boolean result is not written to the reply, so the caller cannot
                // tell whether the class name resolved.
                showDialog(readString, bundle, createFromParcel, createFromParcel2, parcel.readInt(), parcel.readLong());
                parcel2.writeNoException();
                return true;
            case 22:
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 == null) {
                    listener = null;
                } else {
                    // A caller in the same process gets its own listener object back. For a remote
                    // caller, a new proxy is built around the binder on each call.
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.renlano.client.android.services.aidl.IDialogNotificationListener");
                    if (queryLocalInterface3 == null || !(queryLocalInterface3 instanceof IDialogNotificationListener)) {
                        DialogNotificationListenerProxy proxy = new DialogNotificationListenerProxy();
                        proxy.remote = readStrongBinder3;
                        listener = proxy;
                    } else {
                        listener = (IDialogNotificationListener) queryLocalInterface3;
                    }
                }
                // A null binder gives a null listener, which is passed on as is.
                addGammonListener(listener);
                parcel2.writeNoException();
                return true;
            case 23:
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 == null) {
                    listener = null;
                } else {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.renlano.client.android.services.aidl.IDialogNotificationListener");
                    if (queryLocalInterface4 == null || !(queryLocalInterface4 instanceof IDialogNotificationListener)) {
                        DialogNotificationListenerProxy proxy2 = new DialogNotificationListenerProxy();
                        proxy2.remote = readStrongBinder4;
                        listener = proxy2;
                    } else {
                        listener = (IDialogNotificationListener) queryLocalInterface4;
                    }
                }
                removeGammonListener(listener);
                parcel2.writeNoException();
                return true;
            case 24:
                showLoading();
                parcel2.writeNoException();
                return true;
            case 25:
                clearSession();
                parcel2.writeNoException();
                return true;
            case 26:
                logoutAll();
                parcel2.writeNoException();
                return true;
            case 27:
                dispatchLogout();
                parcel2.writeNoException();
                return true;
            // This is Binder's INTERFACE_TRANSACTION code. It lies outside the call range, so it
            // skips enforceInterface and answers with the descriptor string alone.
            case 1598968902:
                parcel2.writeString("com.renlano.client.android.services.aidl.IAppService");
                return true;
            default:
                // Any other code falls through to Binder's own handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    @Override
    public final void addGammonListener(IDialogNotificationListener listener) {
        ArrayList arrayList = this.service.notificationHelper.dialogListeners;
        // The contains check uses equals, so each listener is stored at most once, including a
        // null one.
        if (arrayList.contains(listener)) {
            return;
        }
        arrayList.add(listener);
    }

    @Override
    public final void removeGammonListener(IDialogNotificationListener listener) {
        // ArrayList.remove deletes the first element equal to the argument. Removing a listener
        // that is not in the list changes nothing.
        this.service.notificationHelper.dialogListeners.remove(listener);
    }

    /** The binder of the module registered under this id, or null before the registry exists. */
    public final Object binderOf(int serviceId) {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        // Casts whatever the registry holds under the id to ServiceModule before asking for its
        // binder.
        return serviceRegistry != null ? ((ServiceModule) serviceRegistry.getService(serviceId)).getBinder() : null;
    }

    @Override
    public final ImageService getImageService() {
        return (ImageService) binderOf(13);
    }

    @Override
    public final AuthService2 getUserProfileService() {
        // Id 4 backs the user profile, auth and complaint getters alike, so all three return the
        // same binder.
        return (AuthService2) binderOf(4);
    }

    @Override
    public final RosterMessagingService getMessageService() {
        return getMessagingService();
    }

    @Override
    public final RosterMessagingService getOnlineStatusService() {
        return getMessagingService();
    }

    @Override
    public final AuthService2 getAuthService() {
        return (AuthService2) binderOf(4);
    }

    @Override
    public final AuthService2 getComplaintService() {
        return (AuthService2) binderOf(4);
    }

    @Override
    public final ICareerService getCareerService() {
        // Id 26 is used only by this getter in this class.
        return (ICareerService) binderOf(26);
    }

    @Override
    public final UserService getUserService() {
        return (UserService) binderOf(25);
    }

    @Override
    public final IActionService getActionService() {
        return (IActionService) binderOf(25);
    }

    /** The action service serves the mega bonus chain and the bonus and offer calls. */
    @Override
    public final GiftInfoService getGiftInfoService() {
        return (GiftInfoService) binderOf(25);
    }

    @Override
    public final AppService2 getAppService2() {
        return (AppService2) binderOf(25);
    }

    @Override
    public final BalanceObserver getBalanceObserver() {
        // Returns the binder of module 8, while getMoneyService returns module 8 itself.
        return (BalanceObserver) binderOf(8);
    }

    @Override
    public final ServiceCallback2 getGameEvents() {
        return (ServiceCallback2) binderOf(2);
    }

    @Override
    public final long getUserId() {
        // Reads the application's client state and does not depend on serviceManager.
        return ((BaseApplication) this.service.getApplication()).getClientState().userId;
    }

    @Override
    public final long getLeagueId() {
        CareerInfo clientState = ((BaseApplication) this.service.getApplication()).getClientState();
        // Yields 0 when the client state has no league. For example, a state with a league whose
        // id is 42 yields 42, and one with no league yields 0.
        return clientState.league != null ? clientState.league.id : 0L;
    }

    @Override
    public final void dismissAppNotification() {
        // Clears the active notification in the same way logoutAll does, but without setting
        // loggedOut or refreshing.
        this.service.notificationHelper.setActiveNotification(null);
    }

    /** A screen is done with the service: the modules drop what they cache for it. */
    @Override
    public final void release() {
        ServiceRegistry serviceRegistry = this.service.serviceManager;
        // Does nothing before the registry exists. Unlike dispatchLogout, an exception from one
        // module's releaseResources is not caught and stops the loop.
        if (serviceRegistry != null) {
            SparseArray services = serviceRegistry.services;
            for (int i = 0; i < services.size(); i++) {
                ((ServiceModule) services.valueAt(i)).releaseResources();
            }
        }
    }

    @Override
    public final void logout() {
        // Same effect as logoutAll, including the background task.
        logoutAll();
    }
}
