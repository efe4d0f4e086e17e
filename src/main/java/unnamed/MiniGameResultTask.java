/*
 * Reports the outcome of a high-low mini game round on its fragment. onBeforeShow posts a game
 * event when a listener is set. showResult resets the game state, marks the client active, shows a
 * toast and plays a sound, both chosen by the sign of result, then calls finishAfter.
 */
package unnamed;

import android.content.Context;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;

public final class MiniGameResultTask extends TimedFragmentTask {
    public final HighLowMiniGameFragment fragment;
    public final long result;

    public MiniGameResultTask(HighLowMiniGameFragment fragment, long result) {
        super(fragment, null, 1);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void onBeforeShow() {
        HighLowMiniGameFragment fragment = this.fragment;
        ServiceCallback2 serviceCallback = fragment.gameEvents;
        // With no gameEvents listener, nothing is posted.
        if (serviceCallback != null) {
            fragment.postRunnable(new ServiceCallRunnable(serviceCallback, 2, 7));
        }
    }

    @Override
    public final void showResult() {
        HighLowMiniGameFragment fragment = this.fragment;
        fragment.gameState.reset();
        Context context = fragment.stakeFrame.getContext();
        fragment.getBaseApplication().getClientState().setActive(true);
        long result = this.result;
        CharSequence formatString = null;
        int resId = 0;
        // The sign of result picks the message and sound: 0 is a draw with the alternate lose
        // sound, a negative value is a loss shown as its magnitude (for example -250 shows 250),
        // and a positive value is a win. For Long.MIN_VALUE the negation overflows and stays
        // negative.
        if (result == 0) {
            formatString = ResourceStrings.format(context, R.string.mini_game_result_draw_msg);
            resId = fragment.loseSoundAltId;
        } else if (result < 0) {
            formatString = ResourceStrings.format(context, R.string.mini_game_result_loose_msg, -result);
            resId = fragment.loseSoundId;
        } else {
            resId = fragment.winSoundId;
            formatString = ResourceStrings.format(context, R.string.mini_game_result_win_msg, result);
        }
        if (formatString != null) {
            UiUtils.makeToast(context, formatString, 0).show();
        }
        // A sound id of 0 or less skips playback. The volume argument is fixed at 0.33.
        if (resId > 0) {
            SoundManager2 soundManager = fragment.soundPlayer;
            soundManager.play(resId, null, 0, 0L, 0.33f);
        }
        // The same delay of 1000 is passed for every outcome.
        finishAfter(1000);
    }
}
