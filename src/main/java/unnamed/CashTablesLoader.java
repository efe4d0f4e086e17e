/*
 * AsyncTaskLoader that fetches a game's table event filters from GameActionsService on a
 * background thread. gameId and gameActionsService must be set before loading starts. A missing
 * service and a RemoteException both give a null result.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.List;

/**
 * Loads the cash tables' filters of a game (the parameter sets the list can be filtered by) from
 * the game service. Null when they could not be had.
 */
public final class CashTablesLoader extends AsyncTaskLoader<List<IGeneralizedParameters>> {
    public int gameId;
    public GameActionsService gameActionsService;

    public CashTablesLoader(Context context) {
        super(context);
    }

    @Override
    public final List<IGeneralizedParameters> loadInBackground() {
        // With no service set, the result is null rather than an error.
        if (gameActionsService == null) {
            return null;
        }
        try {
            return gameActionsService.getTableEventsFilters(gameId);
        } catch (RemoteException e) {
            Log.e("CashTablesLoader", "Can't load the cash tables filters", e);
            return null;
        }
    }

    @Override
    public final void onStartLoading() {
        // Every start forces a fresh load; no earlier result is handed back first.
        forceLoad();
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }
}
