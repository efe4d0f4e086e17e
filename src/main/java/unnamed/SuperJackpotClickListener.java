/*
 * Handles a single tap on a super-jackpot screen: it animates the amount into the activity's cash
 * label, fades out a view, stops the activity's animator and schedules a follow-up action.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.base.R;

public final class SuperJackpotClickListener implements View.OnClickListener {
    public final SuperJackpotActivity activity;
    public final TextView amountView;
    public final View hiddenView;
    public final int amount;

    public SuperJackpotClickListener(SuperJackpotActivity activity,
                                     TextView amountView, int amount, View hiddenView) {
        this.activity = activity;
        this.amountView = amountView;
        this.amount = amount;
        this.hiddenView = hiddenView;
    }

    @Override
    public final void onClick(View v) {
        ActivityProgressHelper.animateTransfer(activity,
                amountView, activity.cashChipsLabel, amount, R.drawable.coin,
                48, new DispatchingCallback(activity, 13));
        // Begins the transition before the visibility change so the scene animates it.
        TransitionManager.beginDelayedTransition(activity.machineScene.getSceneRoot());
        // 4 is View.INVISIBLE, so the view keeps its layout space.
        hiddenView.setVisibility(4);
        activity.animator.cancel();
        // Runs the follow-up action 500 ms later on the activity's handler.
        activity.handler2.postDelayed(new ActionRunnable2(activity, 28), 500);
        // Removes this listener so a second tap cannot repeat the transfer.
        v.setOnClickListener(null);
    }
}
