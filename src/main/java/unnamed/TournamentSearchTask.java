/*
 * Loads a tournament id off the UI thread: an id already known is returned at once, otherwise the
 * tournament service is asked by module, kind and name, and a missing service or a RemoteException
 * gives 0.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Finds a tournament by its name in a game module and kind (the deep link
 * game://tournaments/showinfo?name=...); the result is its id (Long), 0 when none was found or
 * the service failed. tournamentId is the id known before the search (0: none).
 */
public final class TournamentSearchTask extends BaseAsyncLoader {
    public final AppService3 appService;
    public final long tournamentId;
    /**
     * Set these three before the load runs; loadInBackground reads them only when no id was known.
     */
    public String tournamentName;
    public int gameModuleId;
    public int gameKindId;

    public TournamentSearchTask(Context context, AppService3 appService, long tournamentId) {
        super(context);
        this.appService = appService;
        this.tournamentId = tournamentId;
    }

    @Override
    public final Object loadInBackground() {
        if (tournamentId > 0) {
            return Long.valueOf(tournamentId);
        }
        if (appService == null) {
            return Long.valueOf(0);
        }
        try {
            return Long.valueOf(appService.getTournamentService().findTournamentId(gameModuleId, gameKindId, tournamentName));
        } catch (RemoteException e) {
            Log.w("TournamentSearchTask", "Can't find tournament " + tournamentName, e);
            return Long.valueOf(0);
        }
    }
}
