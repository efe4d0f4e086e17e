/*
 * Pairs two calls around one activity loader. initLoader either starts loader 0 or, when a
 * fragment found under a fixed tag already holds data, hands that data back. releaseLoader, called
 * when the loader delivers, stores the data in that fragment and destroys the loader. The data
 * therefore lives as long as the tagged fragment in the activity's fragment manager.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.helpers.AsyncTaskLoaderHelper;

/**
 * Runs an activity's single loader so that its result outlives the activity: a re-created activity
 * is handed the kept data instead of loading again.
 */
public final class LoaderHelper {
    public static final String RETAINED_FRAGMENT_TAG = "loader_data";

    public static void initLoader(Activity activity, LoaderManager.LoaderCallbacks callbacks) {
        AsyncTaskLoaderHelper.DataRetainedFragment retained = (AsyncTaskLoaderHelper.DataRetainedFragment)
                activity.getFragmentManager().findFragmentByTag(RETAINED_FRAGMENT_TAG);
        // A fragment holding null data counts as nothing kept, so the loader starts normally.
        if (retained != null && retained.data != null) {
            // Delivered later, as a loader would, not from inside the caller.
            new Handler(Looper.getMainLooper()).post(new DeferredCall(callbacks, null, retained));
        } else {
            // Id 0 is the only loader started here; releaseLoader destroys a loader by its own id.
            activity.getLoaderManager().initLoader(0, null, callbacks);
        }
    }

    /** Keeps the delivered data in a retained fragment and drops the loader that produced it. */
    public static void releaseLoader(Activity activity, Loader loader, Object data) {
        FragmentManager fm = activity.getFragmentManager();
        AsyncTaskLoaderHelper.DataRetainedFragment retained = (AsyncTaskLoaderHelper.DataRetainedFragment)
                fm.findFragmentByTag(RETAINED_FRAGMENT_TAG);
        if (retained == null) {
            retained = new AsyncTaskLoaderHelper.DataRetainedFragment();
            // commitAllowingStateLoss lets this run after the activity has saved its state, where
            // commit would throw.
            fm.beginTransaction().add(retained, RETAINED_FRAGMENT_TAG).commitAllowingStateLoss();
        }
        // The data is set on the instance right away, so it is held even before the pending
        // transaction runs.
        retained.data = data;
        if (loader != null) {
            // Destroying the loader stops the loader manager from delivering it again; with a null
            // loader the data is only stored.
            activity.getLoaderManager().destroyLoader(loader.getId());
        }
    }
}
