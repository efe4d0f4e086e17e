/*
 * Handles a positive button according to kind, casting target to the type that kind needs. Kinds 1
 * to 3 each have their own case, and every other kind falls to the cashier case.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.FriendRegistrationBonusDialogFragment;
import com.renlano.client.android.fragments.GameFragment;

/**
 * Positive buttons of confirm dialogs, by kind: 1 the friend bonus dialog invites more friends,
 * 2 the game screen leaves its table, 3 auto-switching of tables is turned on for good, 12 the
 * quick game's not-enough-cash dialog opens the cashier.
 */
public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                // The fragment's activity must be a BaseActivity, because the current user id is
                // read from it.
                Activity activity = ((FriendRegistrationBonusDialogFragment) target).getActivity();
                // The referrer string is already URL-encoded and is passed on unchanged.
                UiUtils.showShareDialog(activity, ((BaseActivity) activity).getCurrentUserId(), false,
                        "&referrer=utm_source%3Dinvite%26utm_medium%3Dfriend_registration_bonus", null);
                return;
            }
            case 2:
                ((GameFragment) target).finishLeaveTable();
                return;
            case 3: {
                BaseApplication app = (BaseApplication) target;
                // The choice is stored in preferences so later sessions keep it, and set on the
                // application so the running session sees it at once.
                PrefsUtils.putBoolean(app.prefs, "auto_switch_tables_enabled_global", true);
                app.autoSwitchTablesEnabled = true;
                return;
            }
            // Any kind other than 1 to 3 lands here, so its target must be a
            // ProgressLoaderCallback.
            default:
                ((ProgressLoaderCallback) target).activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS"));
        }
    }
}
