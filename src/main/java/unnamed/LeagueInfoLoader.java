/*
 * Loader that fetches one league type from the career service on a background thread. It fetches
 * either the previous week's league or the user's current league, depending on a mode fixed when
 * the loader is built. Its result is the service's reply, or null when there is no service, no
 * career service, or the remote call fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Loads the user's league of one league type from the career service; enroll also enters the
 * user in it. The screen opened for the last week's results loads that week's league. Null when
 * it could not be had.
 */
public final class LeagueInfoLoader extends BaseTaskLoader {
    public final AppService3 appService;
    public final int leagueTypeId;
    public final boolean enroll;
    public final boolean prevWeek;

    public LeagueInfoLoader(Context context, AppService3 appService, int leagueTypeId, boolean enroll) {
        super(context);
        this.appService = appService;
        this.leagueTypeId = leagueTypeId;
        this.enroll = enroll;
        // prevWeek comes from the launching intent's action and matches by suffix; a context that
        // isn't an Activity, or an intent without an action, gives false.
        this.prevWeek = context instanceof Activity && ((Activity) context).getIntent().getAction() != null
                && ((Activity) context).getIntent().getAction().endsWith("ACTION_SHOW_LEAGUE_PREV_WEEK_RESULTS");
    }

    @Override
    public final Object loadInBackground() {
        try {
            ICareerService careerService = appService != null ? appService.getCareerService() : null;
            if (careerService != null) {
                // In previous-week mode, enroll is not used.
                return prevWeek ? careerService.getPrevWeekLeague(leagueTypeId) : careerService.getUserLeague(leagueTypeId, enroll);
            }
        } catch (RemoteException e) {
            // After logging, control falls through to the null result.
            Log.e("LeagueInfoActivity", "Can't request the user league", e);
        }
        return null;
    }
}
