/*
 * On a background thread, it fetches the action, money, friends and image services from the
 * AppService3 passed to execute. It then registers the activity's listeners with whichever of
 * those services exist. On the UI thread, onPostExecute hands the fetched services to the activity
 * and refreshes its header. It does this only if the activity still holds the same AppService3 and
 * is not finishing.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.ShellActivity;

/**
 * Connects the lobby to the bound service (kind 2): in the background it gets the action, money
 * and friends services and registers the lobby's listeners with them; then, on the UI thread, the
 * lobby keeps the services (to remove the listeners on unbind), its career tournaments strip and
 * avatar follow the service, and the header is shown from the client state.
 */
public final class DataLoadTask extends AsyncTask<AppService3, Void, Boolean> {
    public final ShellActivity activity;
    public final int kind;
    public AppService3 service;
    public IActionService actionService;
    public MoneyService moneyService;
    public FriendsService friendsService;
    public ImageService imageService;

    public DataLoadTask(ShellActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Boolean doInBackground(AppService3... services) {
        // Only the first argument is read, so execute must be given at least one service.
        service = services[0];
        try {
            actionService = service.getActionService();
            moneyService = service.getMoneyService();
            friendsService = service.getFriendsService();
            imageService = service.getImageService();
            // Any service may come back null; listeners are registered only on the services that
            // are present.
            if (actionService != null) {
                actionService.addEverydayBonusListener(activity.everydayBonusListener);
                actionService.addServiceStatusListener(activity.serviceStatusListener);
                actionService.addDoubleBonusListener(activity.doubleBonusListener);
            }
            if (moneyService != null) {
                moneyService.addCashierListener(activity.cashierDataHolder);
            }
            if (friendsService != null) {
                friendsService.addRosterHandler(activity.tournamentCache);
            }
            return Boolean.TRUE;
        } catch (RemoteException e) {
            Log.w("DataLoadTask", "Can't load the lobby's data", e);
            return Boolean.FALSE;
        }
    }

    @Override
    public final void onPostExecute(Boolean loaded) {
        // The service may have gone while loading; then onServiceDisconnected has run already.
        if (activity.appService != service || activity.isFinishing()) {
            // The fetched services are not applied when the activity is finishing or has since
            // switched to another service.
            return;
        }
        // The loaded flag is not checked, so after a failure the activity still receives whatever
        // was fetched before it, possibly nulls.
        activity.actionService = actionService;
        activity.moneyService = moneyService;
        activity.tournamentService = friendsService;
        // Without an avatar view, the image service is not passed on anywhere.
        if (activity.avatarView != null) {
            activity.avatarView.setImageService(imageService);
        }
        activity.tournamentsAdapter.setService(service);
        // The header values come from the application's client state; getClientState must return a
        // non-null value here.
        CareerInfo state = activity.app.getClientState();
        activity.updateCashChips(state.chips);
        activity.updateCareerLabel();
        activity.updateLeagueInfo();
        activity.updateCashierHint();
        // The progress indicator is hidden only after the services and header are in place.
        activity.setProgressVisible(false, true);
    }
}
