/*
 * Makes starting always force a fresh background load and stopping cancel the load in progress;
 * subclasses supply only loadInBackground.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

/** A loader whose work is its loadInBackground; a started load always runs anew. */
public abstract class BaseAsyncLoader extends AsyncTaskLoader<Object> {

    public BaseAsyncLoader(Context context) {
        super(context);
    }

    @Override
    public void onStartLoading() {
        forceLoad();
    }

    @Override
    public void onStopLoading() {
        cancelLoad();
    }
}
