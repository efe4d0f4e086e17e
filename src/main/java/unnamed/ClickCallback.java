/*
 * Shares one click listener class across unrelated screens. kind, fixed at construction, selects a
 * branch, and target is cast to the owner that branch expects. Each branch hands the click to its
 * owner or starts an activity; unlisted kinds do nothing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.MiniGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * One click listener for several screens; kind picks the owner and the work: 1 the blackjack
 * round's hit or stand, 2 the buddies search, 3 ready in the table's quorum dialog, 4 the mini game's
 * cashier button, 9 the support address in the settings' about page.
 */
public final class ClickCallback implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1: {
                // The hit and stand buttons share this listener.
                BlackjackRound round = (BlackjackRound) target;
                // Compared by identity: any view other than the stand button counts as a hit.
                if (v == round.fragment.standButton) {
                    round.stand();
                } else {
                    round.hit();
                }
                return;
            }
            case 2:
                ((BuddiesFragment) target).findBuddies();
                return;
            case 3: {
                // The user is ready for the next party: the same step a tournament table takes by
                // itself.
                GammonGameFragment fragment = ((GammonTimerListener) target).fragment;
                // The quorum dialog is hidden before the ready task is scheduled on the fragment's
                // game flow manager.
                fragment.hideDialog(TournamentStage.QUORUM_READY);
                fragment.gameFlowManager.schedule(new PlayerReadyTask(fragment), false, 1);
                return;
            }
            case 4: {
                MiniGameFragment fragment = (MiniGameFragment) target;
                // A fragment detached from its activity would throw on startActivity, so the click
                // is dropped then.
                if (fragment.getActivity() != null) {
                    fragment.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
                }
                return;
            }
            case 9: {
                // A mail to support that names the app and the user, so an answer can find them.
                BaseActivity activity = (BaseActivity) target;
                // ACTION_SENDTO with a mailto URI lets only mail apps answer.
                Intent mail = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + activity.getString(R.string.app_support_email)));
                // Example subject: the app name, then the user id in parentheses, as "Name (42)".
                mail.putExtra(Intent.EXTRA_SUBJECT,
                        activity.getString(R.string.app_name) + " (" + activity.getCurrentUserId() + ")");
                try {
                    activity.startActivity(Intent.createChooser(mail, null));
                } catch (ActivityNotFoundException e) {
                    // When no app can take the mail, a toast reports the error in place of a
                    // crash.
                    UiUtils.makeToast(activity, R.string.operation_error, 0).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
