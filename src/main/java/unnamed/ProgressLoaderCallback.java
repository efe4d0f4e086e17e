/*
 * Binder listener for a quick-game join. Its callbacks are posted to the activity with
 * runOnUiThread. onResult goes through RunnableTask kind 22, and the end of a search always
 * finishes the activity. handleResult is the static step that closes the screen when the result is
 * not ok.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.app.activities.SimpleGameRegistrationProgressActivity;
import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Hears the quick-game join of the registration screen. A failed request comes back as a result
 * (shown on the screen's thread, kind 22 of RunnableTask); the end of the search closes the screen.
 */
public final class ProgressLoaderCallback extends Binder implements OperationCallback {
    public final SimpleGameRegistrationProgressActivity activity;

    public ProgressLoaderCallback(SimpleGameRegistrationProgressActivity activity) {
        this.activity = activity;
        // Registers this object under the listener's descriptor string, so an in-process
        // queryLocalInterface returns the object itself rather than a proxy.
        attachInterface(this, "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
    }

    /** A result other than not-enough-cash: the join did not start, so the screen closes. */
    public static void handleResult(ProgressLoaderCallback callback, IOperationResult result) {
        // isOperationOk decides: any result it rejects finishes the activity, and the rest leave
        // the activity open.
        if (!GameTableController.isOperationOk(result)) {
            callback.activity.finish();
        }
    }

    @Override
    public final void onResult(IOperationResult result) {
        activity.runOnUiThread(new RunnableTask(22, this, result));
    }

    @Override
    public final void onQuickGameResult(boolean found) {
        // A found game opens its table screen; either way the waiting is over.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @Override
    public final IBinder asBinder() {
        // The object is its own Binder, so it returns itself.
        return this;
    }
}
