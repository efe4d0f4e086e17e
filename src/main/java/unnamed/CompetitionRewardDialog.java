/*
 * Loader whose loadInBackground picks one of three remote calls by kind and passes id to each.
 * Every result comes back as a plain Object for the caller to cast.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Background requests of the lobby and its dialogs, run by an AsyncTaskRunner. kind 0 picks up
 * the league award of a game kind (IUserLeagueAwardPickupResponse); kind 1 reads the quick
 * game's parameter sets of a game module ("Play now", a list of IGeneralizedParameters); kind 2
 * plays a spin of the super jackpot item id (the prize won, an Integer). Null
 * when the service is gone or fails.
 */
public final class CompetitionRewardDialog extends BaseAsyncLoader {
    public final AppService3 appService;
    public final int id;
    public final int kind;

    public CompetitionRewardDialog(Context context, AppService3 appService, int id, int kind) {
        super(context);
        this.appService = appService;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        // Without a service, no request is tried.
        if (appService == null) {
            return null;
        }
        try {
            switch (kind) {
                case 0:
                    return appService.getCareerService().pickupLeagueAward(id);
                case 2:
                    return appService.getActionService().spinSuperJackpot(id);
                // Every kind but 0 and 2 lands here, so kind 1 and any unlisted kind read quick
                // game parameters.
                default:
                    return appService.getGameActionsService().getQuickGameParameters(id);
            }
        } catch (RemoteException e) {
            // A failed remote call is logged with its kind and turns into null.
            Log.w("CompetitionRewardDialog", "Request " + kind + " failed", e);
            return null;
        }
    }
}
