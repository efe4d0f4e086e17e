/*
 * Background task that sends a star rating and a comment through the user-profile service. The
 * result is always null, so callers learn nothing about success.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

/** Sends the user's rating of the app (stars and comment, either may say little) to the server. */
public final class RateAppSubmitter extends AsyncTask<Object, Void, Void> {
    public final Activity activity;
    public final AppService3 appService;
    public final int stars;
    public final String comment;

    public RateAppSubmitter(Activity activity, AppService3 appService, int stars, String comment) {
        this.activity = activity;
        this.appService = appService;
        this.stars = stars;
        this.comment = comment;
    }

    @Override
    protected final Void doInBackground(Object... params) {
        // When no service is connected, the rating is silently not sent.
        if (appService == null) {
            return null;
        }
        try {
            appService.getUserProfileService().sendAppReview(stars, comment);
        } catch (RemoteException e) {
            Log.w("RateAppSubmitter", "review not sent", e);
        }
        return null;
    }
}
