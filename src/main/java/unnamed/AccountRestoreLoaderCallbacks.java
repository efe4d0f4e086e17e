/*
 * Builds a loader that asks the app service to restore the account with the user id and token
 * given at construction, and handles its single result. A true answer starts the connection again;
 * anything else shows a toast.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.activities.AccountInactiveActivity;
import com.renlano.client.android.app.base.R;

/**
 * Restores the inactive account off the main thread, then logs in again; a refusal is shown
 * and the account-inactive screen stays.
 */
public final class AccountRestoreLoaderCallbacks implements LoaderManager.LoaderCallbacks<Boolean> {

    public final AccountInactiveActivity activity;
    public final long userId;
    public final String accountRestoreToken;

    public AccountRestoreLoaderCallbacks(AccountInactiveActivity activity, long userId, String accountRestoreToken) {
        this.activity = activity;
        this.userId = userId;
        this.accountRestoreToken = accountRestoreToken;
    }

    @Override
    public final Loader<Boolean> onCreateLoader(int id, Bundle args) {
        return new AsyncTaskLoader<Boolean>(activity) {
            @Override
            public Boolean loadInBackground() {
                // Without a bound service there is nothing to ask, which counts as a refusal.
                if (activity.appService == null) {
                    return Boolean.FALSE;
                }
                try {
                    return activity.appService.getClientConnection().restoreAccount(userId, accountRestoreToken);
                } catch (RemoteException e) {
                    Log.w("AccountRestore", "can't restore the account", e);
                    return Boolean.FALSE;
                }
            }
        };
    }

    @Override
    public final void onLoadFinished(Loader<Boolean> loader, Boolean restored) {
        // The finished loader is destroyed, so its result isn't delivered again and a later load
        // with the same id starts afresh.
        activity.getLoaderManager().destroyLoader(loader.getId());
        // Boolean.TRUE.equals also treats a null result as a refusal.
        if (Boolean.TRUE.equals(restored)) {
            UiUtils.startConnect(activity);
        } else {
            Toast.makeText(activity, R.string.account_restore_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Holds no data from the loader, so there is nothing to release.
     */
    @Override
    public final void onLoaderReset(Loader<Boolean> loader) {
    }
}
