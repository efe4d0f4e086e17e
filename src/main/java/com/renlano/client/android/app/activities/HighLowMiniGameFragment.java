/*
 * High/low dice mini-game screen. The player sets a stake and picks low or high, and chooseSide
 * posts a serialized round holding only the bet and the choice. showRound displays a round by
 * rolling the opponent's and the human's dice in two separate Spine scenes. The stake is saved in
 * shared preferences under "highlowcurstake" and restored when the view is built, and each stake
 * change refreshes the stake label and the payout labels. Placing a bet marks the client state
 * inactive, and onDestroy marks it active again. The view fields are filled only in onCreateView.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.SpineTextureView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRunnable2;
import unnamed.DiceSceneAdapter;
import unnamed.DiceSceneTask;
import unnamed.HighLowChoice;
import unnamed.HighLowRound;
import unnamed.GameMessage;
import unnamed.MiniGameEventListener;
import unnamed.ServiceEvent;
import unnamed.SpineSceneListener;
import unnamed.StringUtils;
import unnamed.TaskRunnable3;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class HighLowMiniGameFragment extends MiniGameFragment {

    public static final int STATE_IDLE = 0;

    /**
     * Shared round state: updateWinLabels reads its win factors, showRound sums its humanDices,
     * and onPlayableChanged does nothing until its initialized flag is set.
     */
    public final HighLowRound gameState = new HighLowRound();
    public DiceSceneAdapter opponentDicesAdapter;
    public DiceSceneAdapter humanDicesAdapter;
    public View humanMoveFrame;
    public TextView lowWinLabel;
    public TextView highWinLabel;
    public TextView opponentPointsView;
    public TextView humanPointsView;
    public TextView stakeLabel;
    public View stakeIncreaseButton;
    public View stakeDecreaseButton;
    public View stakeFrame;
    public View notEnoughCashFrame;
    public ArrayList<TextView> humanMoveTexts;
    public int winSoundId;
    public int loseSoundId;
    public int loseSoundAltId;

    /**
     * Adds up the dice values and returns 0 for a null or empty list, so [3, 5] gives 8. showRound
     * treats 0 as "no dice" and hides the points view.
     */
    public static int sumList(List<Integer> listDices) {
        int total = 0;
        if (listDices != null) {
            for (Number d : listDices) {
                total += d.intValue();
            }
        }
        return total;
    }

    @Override
    public final String getGameName() {
        return getString(R.string.mini_game_high_low_name);
    }

    @Override
    public final void onStakeChanged() {
        // Shows the new stake, saves it so onCreateView can restore it next time, and recomputes
        // the payouts from it.
        ViewUtils.setTextSafe(stakeLabel, StringUtils.formatAmount(stakeLabel.getContext(), 3, stake));
        getBaseApplication().prefs.edit().putLong("highlowcurstake", stake).apply();
        updateWinLabels();
    }

    @Override
    public final void onPlayableChanged(boolean playable) {
        // Before gameState is initialized, changes in playability are ignored.
        if (gameState.initialized) {
            // oldPlayable is true while the not-enough-cash frame is showing. The XOR is true only
            // when that visibility differs from what !playable calls for, so the views change only
            // on a real switch. For example, with the frame visible and playable now true, true ^
            // false hides the frame and enables the move texts.
            boolean oldPlayable = notEnoughCashFrame.getVisibility() == View.VISIBLE;
            if (oldPlayable ^ !playable) {
                ViewUtils.setVisibleOrGone(notEnoughCashFrame, !playable);
                for (TextView some : humanMoveTexts) {
                    ViewUtils.setTextEnabled(some, playable);
                }
            }
        }
    }

    @Override
    public final ServiceEvent createEventListener() {
        return new MiniGameEventListener(this, 1);
    }

    public final void chooseSide(HighLowChoice choice) {
        // A fresh round carries only the bet and the choice. The remaining fields keep their
        // defaults.
        HighLowRound round = new HighLowRound();
        round.hasBet = true;
        round.bet = stake;
        round.hasChoice = true;
        round.choice = choice;

        byte[] data = round.toByteArray();
        // With no event channel the bet is not sent, but the stake buttons are still hidden and
        // the client is still marked inactive.
        if (gameEvents != null) {
            postRunnable(new GameMessage(gameEvents, 2, data, 13));
        }

        ViewUtils.setVisibleOrInvisible(stakeIncreaseButton, false);
        ViewUtils.setVisibleOrInvisible(stakeDecreaseButton, false);
        getBaseApplication().getClientState().setActive(false);
    }

    /**
     * With human dice present, the move frame fades out and the first two values are rolled, and
     * the callback is handed to the roll task. Otherwise a DiceSceneTask is queued and the
     * callback is run deferred. A non-empty humanDices must therefore hold at least two entries.
     */
    public final void processRound(HighLowRound round, Runnable callback) {
        if (round.humanDices.size() > 0) {
            TransitionManager.beginDelayedTransition((ViewGroup) humanMoveFrame);
            ViewUtils.setVisibleOrInvisible(humanMoveFrame, false);
            humanDicesAdapter.roll((Integer) round.humanDices.get(0), (Integer) round.humanDices.get(1),
                    new TaskRunnable3(25, this, false, callback));
        } else {
            humanDicesAdapter.enqueue(new DiceSceneTask(humanDicesAdapter, 1));
            UiUtils.runDeferred(callback);
        }
    }

    public final void updateWinLabels() {
        // The labels exist only after onCreateView, and onStakeChanged can run before that.
        if (lowWinLabel != null) {
            Context context = lowWinLabel.getContext();
            // The factor is scaled by 1/1000: a factor of 1950 with a stake of 100 gives 1950 *
            // 100 / 1000 = 195. Multiplying before dividing keeps the fraction that dividing first
            // would drop.
            long lowWinLabelValue = gameState.lowWinFactor * stake / 1000;
            ViewUtils.setTextSafe(lowWinLabel, StringUtils.formatAmount(context, 1, lowWinLabelValue));
            long highWinLabelValue = gameState.highWinFactor * stake / 1000;
            ViewUtils.setTextSafe(highWinLabel, StringUtils.formatAmount(context, 1, highWinLabelValue));
        }
    }

    public final void showRound(HighLowRound round) {
        if (round != null) {
            // The opponent's dice roll when present, otherwise the same DiceSceneTask used for the
            // human side is queued.
            if (round.opponentDices.size() > 0) {
                opponentDicesAdapter.roll((Integer) round.opponentDices.get(0), (Integer) round.opponentDices.get(1),
                        new ActionRunnable2(this, 4));
            } else {
                opponentDicesAdapter.enqueue(new DiceSceneTask(opponentDicesAdapter, 1));
            }

            // No callback is needed when a round is only being displayed.
            processRound(round, null);

            // the human move frame is shown only while the round has no human dices
            boolean humanMove = round.humanDices.size() <= 0;
            ViewUtils.setVisibleOrInvisible(humanMoveFrame, humanMove);
            if (humanMove) {
                // When it is the human's turn, the payouts and the cash check are refreshed before
                // the player can choose.
                updateWinLabels();
                onPlayableChanged(hasEnoughChips());
            }
            // The total comes from gameState's dice, not from the round passed in. A sum of 0
            // hides the points view.
            int sumOfTwo = sumList(gameState.humanDices);
            ViewUtils.setObjectTextOrHide(humanPointsView, sumOfTwo > 0 ? sumOfTwo : null);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_choose_low) {
            chooseSide(HighLowChoice.LOW);
        } else if (id == R.id.btn_choose_high) {
            chooseSide(HighLowChoice.HIGH);
        } else if (id == R.id.btn_stake_decrease) {
            offsetStake(false);
        } else if (id == R.id.btn_stake_increase) {
            offsetStake(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        winSoundId = soundPlayer.loadSound("snd_mini_games_win");
        loseSoundId = soundPlayer.loadSound("snd_mini_games_loose");
        loseSoundAltId = soundPlayer.loadSound("snd_mini_games_loose");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each dice area gets its own DiceSceneAdapter sharing the fragment's soundPlayer, so the
        // two sides animate independently.
        View v = inflater.inflate(R.layout.mini_game_high_low, container, false);

        SpineTextureView view = (SpineTextureView) v.findViewById(R.id.opponentDicesArea);
        opponentDicesAdapter = new DiceSceneAdapter(soundPlayer);
        view.setScene(opponentDicesAdapter, new SpineSceneListener());

        view = (SpineTextureView) v.findViewById(R.id.humanDicesArea);
        humanDicesAdapter = new DiceSceneAdapter(soundPlayer);
        view.setScene(humanDicesAdapter, new SpineSceneListener());

        humanMoveFrame = v.findViewById(R.id.humanMoveFrame);
        lowWinLabel = (TextView) v.findViewById(R.id.lowWinLabel);
        highWinLabel = (TextView) v.findViewById(R.id.highWinLabel);
        View chooseLowButton = v.findViewById(R.id.btn_choose_low);
        if (chooseLowButton != null) {
            chooseLowButton.setOnClickListener(this);
        }
        View chooseHighButton = v.findViewById(R.id.btn_choose_high);
        if (chooseHighButton != null) {
            chooseHighButton.setOnClickListener(this);
        }
        opponentPointsView = (TextView) v.findViewById(R.id.opponentPoints);
        humanPointsView = (TextView) v.findViewById(R.id.humanPoints);

        stakeLabel = (TextView) v.findViewById(R.id.stake);
        stakeDecreaseButton = v.findViewById(R.id.btn_stake_decrease);
        if (stakeDecreaseButton != null) {
            stakeDecreaseButton.setOnClickListener(this);
        }
        stakeIncreaseButton = v.findViewById(R.id.btn_stake_increase);
        if (stakeIncreaseButton != null) {
            stakeIncreaseButton.setOnClickListener(this);
        }
        stakeFrame = v.findViewById(R.id.stake);
        notEnoughCashFrame = v.findViewById(R.id.notEnoughCashFrame);

        // Collects every TextView inside the move frame, so onPlayableChanged can enable or
        // disable them together.
        humanMoveTexts = ViewUtils.findViewsByClass(humanMoveFrame, TextView.class);

        // Restores the saved stake, falling back to 0 when none was stored.
        updateStake(getBaseApplication().prefs.getLong("highlowcurstake", 0));

        soundPlayer.loadSound(winSoundId);
        soundPlayer.loadSound(loseSoundId);
        soundPlayer.loadSound(loseSoundAltId);

        return v;
    }

    @Override
    public final void onDestroy() {
        // Undoes the setActive(false) from chooseSide before the base class tears down.
        getBaseApplication().getClientState().setActive(true);
        super.onDestroy();
    }
}
