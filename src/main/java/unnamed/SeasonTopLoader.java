/*
 * Fetches a tournament's season top from the career service on a loader's background thread. All
 * parameters are fixed at construction. A missing service or a remote failure both give null, so
 * the caller sees the same result for either.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Loads the top of a career tournament's season (this one or the last) from the career service;
 * null when it could not be had.
 */
public final class SeasonTopLoader extends BaseTaskLoader {
    public final AppService3 appService;
    public final int currencyId;
    public final String tournamentName;
    public final int limit;
    public final boolean prevSeason;

    public SeasonTopLoader(Context context, AppService3 appService, int currencyId, String tournamentName, int limit,
            boolean prevSeason) {
        super(context);
        this.appService = appService;
        this.currencyId = currencyId;
        this.tournamentName = tournamentName;
        this.limit = limit;
        this.prevSeason = prevSeason;
    }

    @Override
    public final Object loadInBackground() {
        try {
            // A null appService, or a career service not yet available, skips the request and
            // falls through to null.
            ICareerService careerService = appService != null ? appService.getCareerService() : null;
            if (careerService != null) {
                // Up to limit entries are asked for by tournament name, and prevSeason chooses the
                // previous season over the current one.
                return careerService.getTournamentSeasonTop(0, limit, tournamentName, prevSeason);
            }
        } catch (RemoteException e) {
            // The failure is only logged; the caller gets null with no detail.
            Log.e("CareerSeasonTopActivity", "Can't request the season top", e);
        }
        return null;
    }
}
