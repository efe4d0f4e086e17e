/*
 * Receives events from the game-events service and decodes the payload for the one mini game this
 * listener was built for. It then hands the decoded round to that game's fragment on the UI
 * thread. Parsing runs on the calling thread, so a payload that fails to decode is logged and
 * dropped before anything is posted. The fragment must match kind: kind 0 casts it to the
 * blackjack fragment and every other kind to the high-low fragment, so a mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.activities.MiniGameFragment;

/**
 * A mini game's listener on the game-events service. Kind 0 is blackjack: each BlackjackRoundState
 * (code 3) is played out by the fragment. Kind 1 is high-low: each HighLowRound
 * (code 2) becomes the fragment's game state; a round with a result rolls the player's dice and
 * then shows the result (the balance it reports waits for it), any other round is shown for the
 * player to choose a side.
 */
public final class MiniGameEventListener implements ServiceEvent {
    /** The code of high-low events. */
    public static final int HIGH_LOW = 2;
    /** The code of blackjack events. */
    public static final int BLACKJACK = 3;

    public final MiniGameFragment fragment;
    public final int kind;

    public MiniGameEventListener(MiniGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onGameEvent(int code, final byte[] data) {
        // Kind 0 drops every code but BLACKJACK; a code 2 event reaching a blackjack listener, for
        // example, ends here.
        if (kind == 0) {
            if (code == BLACKJACK) {
                onBlackjackEvent(data);
            }
            return;
        }
        // Every non-zero kind is treated as high-low, so only HIGH_LOW events go further.
        if (code != HIGH_LOW) {
            return;
        }
        final HighLowRound round = new HighLowRound();
        try {
            round.mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            Log.e("HighLowMiniGameFragment", "Bad high-low round", e);
            return;
        }
        final HighLowMiniGameFragment highLow = (HighLowMiniGameFragment) fragment;
        highLow.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment's own gameState object is cleared and refilled from the same bytes
                // rather than replaced, so any reference the fragment keeps to it sees the new
                // round; if this merge fails, the state stays reset and uninitialized.
                HighLowRound state = highLow.gameState;
                state.reset();
                try {
                    state.mergeFrom(data);
                } catch (InvalidProtocolBufferMicroException e) {
                    return;
                }
                // Set only after a successful merge, so initialized means the state holds a
                // decoded round.
                state.initialized = true;
                if (round.hasBalance) {
                    // after a bet, held back from the screens until MiniGameResultTask shows the result
                    highLow.getBaseApplication().getClientState().setChips(round.balance);
                }
                // The round parsed on the event thread drives the display, not gameState;
                // processRound also receives a MiniGameResultTask that carries the round's result.
                if (round.hasResult) {
                    highLow.processRound(round, new MiniGameResultTask(highLow, round.result));
                } else {
                    highLow.showRound(round);
                }
            }
        });
    }

    /**
     * Decodes a blackjack round on the caller's thread and passes it to the fragment on the UI
     * thread; a bad payload is logged and nothing is posted.
     */
    public final void onBlackjackEvent(byte[] data) {
        final BlackjackRoundState state = new BlackjackRoundState();
        try {
            state.mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            Log.e("BlackjackMiniGameFragment", "Bad blackjack round", e);
            return;
        }
        final BlackjackMiniGameFragment blackjack = (BlackjackMiniGameFragment) fragment;
        blackjack.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                blackjack.onRoundState(state);
            }
        });
    }
}
