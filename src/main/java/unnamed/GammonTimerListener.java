/*
 * Reacts to the game fragment's timers and acts only on timer id 4. When that timer starts, it
 * shows a quorum-ready dialog with a countdown and schedules action 5 if a seat is selected. Each
 * tick may start one reminder sound near the end. When the timer finishes, it undoes those steps
 * and clears quorumPending on the seats. timerShown pairs the start with the finish, so the dialog
 * appears once per run.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.views.TimerView;

public final class GammonTimerListener implements GammonGameListener {
    public final GammonGameFragment fragment;
    /**
     * True between onTimerStarted and onTimerFinished for timer 4. It blocks a second dialog, and
     * it skips cleanup when the dialog was never shown.
     */
    public boolean timerShown;

    public GammonTimerListener(GammonGameFragment gammonGameFragment) {
        this.fragment = gammonGameFragment;
        this.timerShown = false;
    }

    @Override
    public final void onTimerFinished(int i) {
        GammonGameFragment gammonGameFragment;
        // Other timers are ignored entirely, including the waiting-state update below.
        if (i != 4) {
            return;
        }
        boolean z = this.timerShown;
        gammonGameFragment = this.fragment;
        if (z) {
            this.timerShown = false;
            // -1 means no seat is selected, so action 5 was never scheduled and there is nothing
            // to cancel.
            if (gammonGameFragment.selectedSeatIndex != -1) {
                gammonGameFragment.actionHelper.cancel(5);
            }
            gammonGameFragment.hideDialog(TournamentStage.QUORUM_READY);
            // Walks every seat by index. Only seats still flagged as pending are reset and have
            // their status text redrawn.
            for (int i2 = 0; i2 < gammonGameFragment.seats.size(); i2++) {
                GammonPlayerSeatView gammonPlayerSeatView = (GammonPlayerSeatView) gammonGameFragment.seats.valueAt(i2);
                if (gammonPlayerSeatView.quorumPending) {
                    gammonPlayerSeatView.quorumPending = false;
                    gammonPlayerSeatView.updateStatusText();
                }
            }
        }
        // Runs on every finish of timer 4, even when the dialog was not shown.
        gammonGameFragment.updateWaitingState();
    }

    @Override
    public final void onTimerTick(int i, long j, long j2) {
        GammonGameFragment gammonGameFragment;
        if (i == 4) {
            gammonGameFragment = this.fragment;
            GammonPlayerSeatView selectedSeat = gammonGameFragment.getSelectedSeat();
            // One reminder at a time: soundTask stays set while it plays. It only fires
            // once j is 15000 or less and the selected seat is not ready.
            if (selectedSeat != null && !selectedSeat.ready && j <= 15000 && gammonGameFragment.soundTask == null) {
                gammonGameFragment.soundTask = new SoundTask(gammonGameFragment);
                // If playSound returns false, the task is cleared so that a later tick can try
                // again.
                if (!gammonGameFragment.playSound(2131886108, false, gammonGameFragment.soundTask, -1)) {
                    gammonGameFragment.soundTask = null;
                }
            }
        }
    }

    @Override
    public final void onTimerStarted(int i, long j, long j2) {
        // A second start while the dialog is shown is ignored, so the j from the first start
        // drives the countdown.
        if (i == 4 && !this.timerShown) {
            this.timerShown = true;
            GammonGameFragment gammonGameFragment = this.fragment;
            if (gammonGameFragment.selectedSeatIndex != -1) {
                ActionHelper actionHelper = gammonGameFragment.actionHelper;
                // Action 5 is scheduled with actionHelper's own delay value.
                actionHelper.schedule(5, actionHelper.delay);
            }
            ViewGroup viewGroup = (ViewGroup) gammonGameFragment.getTableDialog().findViewById(R.id.customPanel);
            Handler handler = ViewUtils.mainHandler;
            View inflate = LayoutInflater.from(gammonGameFragment.getActivity()).inflate(2131624611, viewGroup, false);
            TimerView timerView = (TimerView) inflate.findViewById(R.id.exitCountdownTimer);
            timerView.setTimerLabel((TextView) inflate.findViewById(R.id.exitCountdown));
            // The countdown starts from j and writes its text into the exitCountdown label set
            // just above.
            timerView.start(j, true);
            gammonGameFragment.showTableDialog(TournamentStage.QUORUM_READY, gammonGameFragment.getString(2131953122), inflate, gammonGameFragment.getString(2131951850), new ClickCallback(this, 3));
        }
    }
}
