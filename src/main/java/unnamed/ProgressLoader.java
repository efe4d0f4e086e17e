/*
 * AsyncTaskLoader that sends one quick-game join to the game service with the module id,
 * parameters and callback. It answers TRUE once the call went out and FALSE when the call threw a
 * RemoteException. deliverResult stores the answer and onStartLoading hands the stored one back,
 * so the join runs only on the loader's first start. The game's outcome arrives later through
 * ProgressLoaderCallback, not through this result.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

/**
 * Starts the quick-game join of the registration screen off the main thread. TRUE when the join
 * was sent; its outcome reaches the callback.
 */
public final class ProgressLoader extends AsyncTaskLoader<Boolean> {
    public final AppService3 appService;
    public final int moduleId;
    public final ArrayList<Parcelable> params;
    public final ProgressLoaderCallback callback;
    public Boolean result;

    public ProgressLoader(Context context, AppService3 appService, int moduleId, ArrayList<Parcelable> params, ProgressLoaderCallback callback) {
        super(context);
        this.appService = appService;
        this.moduleId = moduleId;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onStartLoading() {
        // The join is sent once; a restarted screen gets the first answer again.
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public final Boolean loadInBackground() {
        try {
            // TRUE means only that the call was made; whether a game was found reaches the
            // callback.
            appService.getGameService().joinQuickGame(moduleId, params, callback);
            return Boolean.TRUE;
        } catch (RemoteException e) {
            Log.w("ProgressLoader", "Can't join the quick game", e);
            return Boolean.FALSE;
        }
    }

    @Override
    public final void deliverResult(Boolean data) {
        // Stored before delivery, so a later onStartLoading replays it instead of loading again.
        result = data;
        super.deliverResult(data);
    }
}
