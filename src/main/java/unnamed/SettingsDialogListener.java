/*
 * Handles the confirm button of the settings dialogs. It first needs the fragment's activity to be
 * a BaseAppServiceActivity and the application to exist; otherwise the tap does nothing. With no
 * bound app service only the local logout runs. With a service, one logout task is built and
 * either run in the background at once (code 1) or, for any other code, run after the server
 * confirms the account deletion on a background thread; a refusal or a failed call shows an error
 * toast on the UI thread instead.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SettingsActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;

/**
 * The confirm button of the settings dialogs: code 0 confirms the account's deletion, 1 the logout.
 * Either way (once the server deleted the account) the user is signed out on the server and sent to
 * the login screen.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity.SettingsFragment fragment;
    public final int code;

    public SettingsDialogListener(SettingsActivity.SettingsFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.getActivity();
        BaseApplication app = fragment.getBaseApplication();
        if (!(activity instanceof BaseAppServiceActivity) || app == null) {
            return;
        }
        AppService3 appService = ((BaseAppServiceActivity) activity).appService;
        if (appService == null) {
            // With no service to reach the server, only the local logout happens.
            UiUtils.handleLogout(activity);
            return;
        }
        // disconnects, logs out and clears the user's state off the main thread (opcode 17)
        final DispatchRunnable2 logout = new DispatchRunnable2(17, appService, app);
        if (code == 1) {
            app.runInBackground(logout);
            return;
        }
        // the server deletes the account first; the user stays signed in when it refuses
        final AppService3 service = appService;
        final Activity host = activity;
        app.runInBackground(new Runnable() {
            @Override
            public void run() {
                IUserAccountDeleteResponse answer = null;
                // The blocking remote call runs here on the background thread, never on the UI
                // thread.
                try {
                    answer = service.getUserProfileService().deleteUserAccount();
                } catch (RemoteException e) {
                }
                // A RemoteException leaves answer null, which lands in the error branch just like
                // a refused deletion.
                if (answer != null && UserProfileService.isSuccessResult(((DeleteResponse) answer.message).result)) {
                    // Already on a background thread, so the logout runs inline rather than being
                    // queued again.
                    logout.run();
                } else {
                    // Toasts have to be shown from the UI thread, hence the post.
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UiUtils.makeToast(host, R.string.operation_error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
