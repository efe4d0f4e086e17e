/*
 * Receives everyday bonus updates and applies them on the UI thread through one RunnableTask,
 * reused for every update.
 */
package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.action.IEverydayBonusInfo;

/**
 * Hears the action service's everyday bonus for the lobby. The info is applied on the UI thread by
 * one reused task (RunnableTask kind 19), which also re-checks itself when the waiting time is
 * over, so the cashier hint says "bonus ready" at the right moment.
 */
public final class EverydayBonusListener {
    public final ShellActivity activity;
    public final RunnableTask refreshTask = new RunnableTask(19, this, null);
    public IEverydayBonusInfo bonusInfo;
    public boolean bonusAvailable;

    public EverydayBonusListener(ShellActivity activity) {
        this.activity = activity;
    }

    public final void onEverydayBonusChanged(IEverydayBonusInfo info) {
        // The argument is set before the post, so the task already holds it when it runs on the UI
        // thread.
        refreshTask.setArgument(info);
        activity.runOnUiThread(refreshTask);
    }
}
