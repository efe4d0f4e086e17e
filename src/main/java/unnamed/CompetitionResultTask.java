/*
 * Loader that asks the career service, reached through appService, to pick up one season award by
 * progress id, and returns its answer.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Picks up the award of a career tournament season's competition; null when the career service
 * could not be reached.
 */
public final class CompetitionResultTask extends BaseTaskLoader {
    public final AppService3 appService;
    public final String competitionProgressId;

    public CompetitionResultTask(Context context, AppService3 appService, String competitionProgressId) {
        super(context);
        this.appService = appService;
        this.competitionProgressId = competitionProgressId;
    }

    @Override
    public final Object loadInBackground() {
        try {
            // A missing appService or career service gives null, the same result as a failed call.
            ICareerService careerService = appService != null ? appService.getCareerService() : null;
            if (careerService != null) {
                return careerService.pickupTournamentSeasonAward(competitionProgressId);
            }
        } catch (RemoteException e) {
            // A failed remote call is logged and ends in null instead of throwing.
            Log.e("CareerTournamentSeasonCompetitionResultDialog", "Can't pick up the season award", e);
        }
        return null;
    }
}
