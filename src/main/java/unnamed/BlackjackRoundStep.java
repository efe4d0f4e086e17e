/*
 * Closes a round as a flow step. It picks a draw, loss or win message and sound from the sign of
 * state.result, then shows the message as a toast and plays the sound. It sets the fragment's
 * chips from the bet and the result, marks the client state active, and posts UiActionRunnable
 * kind 10 to the flow's handler. onStart itself never finishes the step; its end is timed through
 * scheduleNext.
 */
package unnamed;

import android.content.Context;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/**
 * A round's last step: the result is told with its sound, the table shows what the round paid out
 * and the balance held back since the deal reaches the screens; the flow goes on 500 ms later
 * (UiActionRunnable kind 10).
 */
public final class BlackjackRoundStep extends GameFrame {
    public final BlackjackMiniGameFragment fragment;
    public final BlackjackRoundState state;

    public BlackjackRoundStep(BlackjackMiniGameFragment fragment, BlackjackRoundState state) {
        this.fragment = fragment;
        this.state = state;
    }

    /** The step ends delay ms from now. */
    public final void scheduleNext(int delay) {
        finishDelayed(delay);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onStart() {
        BlackjackMiniGameFragment fragment = this.fragment;
        Context context = fragment.deckView.getContext();
        long result = state.result;
        CharSequence message;
        int soundId;
        if (result == 0) {
            message = ResourceStrings.format(context, R.string.mini_game_result_draw_msg);
            soundId = fragment.drawSoundId;
        } else if (result < 0) {
            // The loss message gets the amount as a positive number: a result of -50 shows 50.
            message = ResourceStrings.format(context, R.string.mini_game_result_loose_msg, -result);
            soundId = fragment.loseSoundId;
        } else {
            message = ResourceStrings.format(context, R.string.mini_game_result_win_msg, result);
            soundId = fragment.winSoundId;
        }
        UiUtils.makeToast(context, message, 0).show();
        fragment.soundPlayer.play(soundId, null, 0, 0L, 0.33f);
        // The bet comes back with the win; a loss leaves nothing on the table.
        fragment.chips = Math.max(0L, state.bet + result);
        fragment.getBaseApplication().getClientState().setActive(true);
        flow.handler.post(new UiActionRunnable(this, 10));
    }
}
