/*
 * Caches whatever deliverResult receives and hands it out again in onStartLoading, so a restarted
 * loader delivers without running another background load. onReset clears the cache.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * A loader that loads once in the background and keeps its result: a screen that comes back gets
 * the same result again without a new load.
 */
public abstract class BaseTaskLoader extends AsyncTaskLoader<Object> {
    public Object result;
    public boolean loaded;

    public BaseTaskLoader(Context context) {
        super(context);
    }

    @Override
    public final void deliverResult(Object data) {
        result = data;
        loaded = true;
        // The result is kept even while the loader is stopped and is handed out at the next start.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    public final void onStartLoading() {
        if (loaded) {
            // Calls the parent directly, which skips the override's caching of a value that is
            // already cached.
            super.deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }

    @Override
    public final void onReset() {
        onStopLoading();
        // After a reset, the next start forces a new load.
        result = null;
        loaded = false;
    }
}
