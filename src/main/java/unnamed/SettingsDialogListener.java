package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SettingsActivity;

/**
 * The confirm button of the settings dialogs: code 0 confirms the account's deletion, 1 the logout.
 * Either way the user is signed out on the server and sent to the login screen.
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
            UiUtils.handleLogout(activity);
            return;
        }
        // disconnects, logs out and clears the user's state off the main thread (opcode 17)
        app.runInBackground(new DispatchRunnable2(17, appService, app));
    }
}
