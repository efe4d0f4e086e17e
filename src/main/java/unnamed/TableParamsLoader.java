/*
 * Fetches table creation parameters from the game service on the loader's background thread. It
 * uses the userId, tableParams and service set on it before loading starts.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.List;

/**
 * Loads the parameters a cash table can be created with from the game service. Null when they
 * could not be had.
 */
public final class TableParamsLoader extends AsyncTaskLoader<ITableCreationParameterResponse> {
    public int userId;
    public List tableParams;
    public GameActionsService gameActionsService;

    public TableParamsLoader(Context context) {
        super(context);
    }

    @Override
    public final ITableCreationParameterResponse loadInBackground() {
        // Without a service, the loader delivers null rather than failing.
        if (gameActionsService == null) {
            return null;
        }
        try {
            return gameActionsService.getTableCreationParameters(userId, tableParams);
        } catch (RemoteException e) {
            // A failed remote call is logged and treated like a missing service.
            Log.e("TableParamsLoader", "Can't load the table creation parameters", e);
            return null;
        }
    }

    @Override
    public final void onStartLoading() {
        // forceLoad runs on every start, so returning to the screen fetches again instead of
        // reusing an earlier result.
        forceLoad();
    }

    @Override
    public final void onStopLoading() {
        // Stopping cancels a fetch that is still running.
        cancelLoad();
    }
}
