/*
 * Plays one blackjack table in the mini-games screen. Taps become BlackjackRoundState requests
 * posted through gameEvents. Each state that comes back goes to onRoundState, which queues step
 * tasks on logger so the deal, flips and result play in order. A round lasts from the first state
 * until one carrying a result; in between, dealer cards whose face changed get a
 * BlackjackSecondStep and each state a BlackjackFirstStep. The stake is saved in prefs under
 * blackjackcurstake. The client state is set inactive on deal and active again in onDestroy.
 */
package com.renlano.client.android.app.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.views.CardsLayout;

import java.util.List;

import unnamed.AnimatorListenerBase;
import unnamed.BlackjackAction;
import unnamed.BlackjackFirstStep;
import unnamed.BlackjackRound;
import unnamed.BlackjackRoundState;
import unnamed.BlackjackRoundStep;
import unnamed.BlackjackSecondStep;
import unnamed.BlackjackStartTask;
import unnamed.CardItem;
import unnamed.CardModel;
import unnamed.CardMoveTask;
import unnamed.GameMessage;
import unnamed.MiniGameEventListener;
import unnamed.ServiceEvent;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * Blackjack against the server's dealer: the player bets the stake and deals, then hits or stands;
 * each state the server sends is played out as steps on the mini games' flow (logger): the deal,
 * the dealer's hole card turning over, the result.
 */
public class BlackjackMiniGameFragment extends MiniGameFragment {

    /** A card turns over in two halves of this many ms. */
    public static final long FLIP_HALF_DURATION = 150L;

    public View deckView;
    public View hitButton;
    public View standButton;
    public View dealButton;
    public TextView stakeLabel;
    public View stakeIncreaseButton;
    public View stakeDecreaseButton;
    public View notEnoughCashFrame;
    public TextView chipsLabel;
    /**
     * Each hand is both the adapter of its CardsLayout and the owner of its card list; updateHand
     * edits that list and then notifies the layout.
     */
    public CardMoveTask dealerHand;
    public CardMoveTask playerHand;
    /** The round being played, null between rounds. */
    public BlackjackRound round;
    /** The chips on the table: the bet while the round runs, what it paid out after. */
    public long chips;
    /** Cards the last state added, and deals started since: each deal waits for the ones before. */
    public int newCards;
    public int dealtCards;
    /**
     * Loaded once in onCreate from soundPlayer.
     */
    public int firstSoundId;
    public int secondSoundId;
    public int winSoundId;
    public int loseSoundId;
    public int drawSoundId;

    /**
     * Turns the card over, folding it to its edge and opening it on the other side. The target is
     * the card's view, or whatever view the caller sets on the returned animator.
     */
    public static Animator buildFlipAnimator(final CardItem cardItem) {
        // Shrinking scaleX to 0 squeezes the card to a vertical line, so the face swap at the end
        // of this half is never seen.
        ObjectAnimator fold = ObjectAnimator.ofFloat(cardItem.cardView, "scaleX", 1.0f, 0.0f);
        fold.setDuration(FLIP_HALF_DURATION);
        fold.addListener(new AnimatorListenerBase() {
            @Override
            public void onEnd(Animator animator) {
                cardItem.cardView.showFace(cardItem.model);
            }
        });
        ObjectAnimator open = ObjectAnimator.ofFloat(cardItem.cardView, "scaleX", 0.0f, 1.0f);
        open.setDuration(FLIP_HALF_DURATION);
        AnimatorSet flip = new AnimatorSet();
        // The halves run one after the other, so a full flip takes 2 × 150 = 300 ms.
        flip.playSequentially(fold, open);
        return flip;
    }

    @Override
    public final String getGameName() {
        return getString(R.string.label_blackjack);
    }

    @Override
    public final ServiceEvent createEventListener() {
        return new MiniGameEventListener(this, 0);
    }

    @Override
    public final void onStakeChanged() {
        ViewUtils.setTextSafe(stakeLabel, StringUtils.formatAmount(stakeLabel.getContext(), 3, stake));
        // Saved so the next onCreateView starts from the same stake.
        getBaseApplication().prefs.edit().putLong("blackjackcurstake", stake).apply();
    }

    @Override
    public final void onPlayableChanged(boolean playable) {
        // notEnoughCashFrame is found in onCreateView alongside dealButton, so a non-null frame
        // means the view exists and dealButton can be used.
        if (notEnoughCashFrame != null) {
            ViewUtils.setVisibleOrGone(notEnoughCashFrame, !playable);
            dealButton.setEnabled(playable);
        }
    }

    /** Sends the player's action; a deal bets the current stake. */
    public final void sendAction(BlackjackAction action) {
        BlackjackRoundState request = new BlackjackRoundState();
        // The has-flags mark which optional fields are set; only a deal carries a bet, and it is
        // the current stake.
        request.hasAction = true;
        request.action = action;
        if (action == BlackjackAction.DEAL) {
            request.hasBet = true;
            request.bet = stake;
        }
        // Without gameEvents nothing is posted, yet the buttons below are hidden all the same.
        if (gameEvents != null) {
            postRunnable(new GameMessage(gameEvents, MiniGameEventListener.BLACKJACK, request.toByteArray(), 13));
        }
        // No button until the answer comes.
        ViewUtils.setVisibleOrGone(hitButton, false);
        ViewUtils.setVisibleOrGone(standButton, false);
        ViewUtils.setVisibleOrGone(dealButton, false);
    }

    /**
     * A state from the server: a new round starts with its deal; in a round, the dealer's hole card
     * turns over when the state shows it, then the new cards are dealt; a result ends the round.
     * The balance the state reports is held back from the screens until the result is shown.
     */
    public final void onRoundState(BlackjackRoundState state) {
        if (state.hasBalance) {
            getBaseApplication().getClientState().setChips(state.balance);
        }
        // The first state after a finished round opens a new one; chips then holds that state's
        // bet.
        if (round == null) {
            round = new BlackjackRound(this, state);
            chips = state.bet;
            logger.schedule(new BlackjackStartTask(round), true, 0);
            logger.schedule(new BlackjackFirstStep(this, null), true, 0);
        } else {
            round.state = state;
            List<CardItem> dealerCards = dealerHand.cards;
            // Only cards already on the table are compared with the state's dealer list. With 2
            // dealer cards shown and 3 in the state, indices 0 and 1 are checked for a new face;
            // the third card is new and left to updateHand.
            for (int i = 0; i < dealerCards.size() && i < state.dealerCards.size(); i++) {
                CardItem card = dealerCards.get(i);
                int index = state.dealerCards.get(i);
                if (card.model.face != index) {
                    logger.schedule(new BlackjackSecondStep(this, card, index), true, 0);
                }
            }
            // Queued after any flips of this state.
            logger.schedule(new BlackjackFirstStep(this, state), true, 0);
        }
        // A result can come with a round's first state, so a round may open and close in one call.
        // round is cleared at once, while its steps are still queued, so the next state starts a
        // fresh round.
        if (state.hasResult) {
            logger.schedule(new BlackjackRoundStep(this, state), true, 0);
            round = null;
        }
    }

    /** Shows the hands of the state and the buttons it allows. */
    public final void updateState(BlackjackRoundState state) {
        // Deals of this state are counted from zero again.
        dealtCards = 0;
        // Cards added to both hands together: the player's 1 plus the dealer's 1 gives 2.
        newCards = updateHand(playerHand, state.playerCards) + updateHand(dealerHand, state.dealerCards);
        boolean playing = !state.hasResult;
        ViewUtils.setVisibleOrGone(hitButton, playing);
        ViewUtils.setVisibleOrGone(standButton, playing);
        // Deal shows only when the round is over. The stake buttons become invisible rather than
        // gone, so the layout doesn't shift during play.
        ViewUtils.setVisibleOrGone(dealButton, !playing);
        ViewUtils.setVisibleOrInvisible(stakeIncreaseButton, !playing);
        ViewUtils.setVisibleOrInvisible(stakeDecreaseButton, !playing);
    }

    /** Adds the hand's new cards and shows the ones now known; returns how many were added. */
    public static int updateHand(CardMoveTask hand, List<Integer> cards) {
        int added = 0;
        for (int i = 0; i < cards.size(); i++) {
            int index = cards.get(i);
            if (i < hand.cards.size()) {
                CardItem card = hand.cards.get(i);
                card.model.face = index;
            } else {
                CardModel model = new CardModel();
                model.face = index;
                hand.cards.add(new CardItem(model));
                added++;
            }
        }
        // The whole hand is redrawn, not just the added cards.
        hand.notifyDataSetChanged();
        return added;
    }

    /** Shows the chips on the table; none hides the label. */
    public final void updateChips(long amount) {
        // Zero or a negative amount hides the label; the text is still set.
        ViewUtils.setVisibleOrGone(chipsLabel, amount > 0);
        ViewUtils.setTextSafe(chipsLabel, StringUtils.formatAmount(chipsLabel.getContext(), 3, amount));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Only the deal and stake buttons get this fragment as their click listener in
        // onCreateView.
        if (id == R.id.btn_deal) {
            sendAction(BlackjackAction.DEAL);
            ViewUtils.setVisibleOrInvisible(stakeIncreaseButton, false);
            ViewUtils.setVisibleOrInvisible(stakeDecreaseButton, false);
            // The balance the round reports waits until its result is shown.
            getBaseApplication().getClientState().setActive(false);
        } else if (id == R.id.btn_stake_decrease) {
            offsetStake(false);
        } else if (id == R.id.btn_stake_increase) {
            offsetStake(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstSoundId = soundPlayer.loadSound("snd_mini_games_deal_card");
        secondSoundId = soundPlayer.loadSound("snd_mini_games_open_card");
        winSoundId = soundPlayer.loadSound("snd_mini_games_win");
        loseSoundId = soundPlayer.loadSound("snd_mini_games_loose");
        drawSoundId = soundPlayer.loadSound("snd_mini_games_draw");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mini_game_blackjack, container, false);

        deckView = v.findViewById(R.id.deck);
        CardsLayout dealerCards = (CardsLayout) v.findViewById(R.id.dealerCards);
        dealerHand = new CardMoveTask(this, dealerCards);
        dealerCards.setAdapter(dealerHand);
        CardsLayout playerCards = (CardsLayout) v.findViewById(R.id.playerCards);
        playerHand = new CardMoveTask(this, playerCards);
        playerCards.setAdapter(playerHand);

        hitButton = v.findViewById(R.id.btn_hit);
        standButton = v.findViewById(R.id.btn_stand);
        dealButton = v.findViewById(R.id.btn_deal);
        dealButton.setOnClickListener(this);
        chipsLabel = (TextView) v.findViewById(R.id.tableChips);

        stakeLabel = (TextView) v.findViewById(R.id.stake);
        stakeDecreaseButton = v.findViewById(R.id.btn_stake_decrease);
        stakeDecreaseButton.setOnClickListener(this);
        stakeIncreaseButton = v.findViewById(R.id.btn_stake_increase);
        stakeIncreaseButton.setOnClickListener(this);
        notEnoughCashFrame = v.findViewById(R.id.notEnoughCashFrame);

        // Restores the last saved stake, or 0 when none was saved.
        updateStake(getBaseApplication().prefs.getLong("blackjackcurstake", 0));
        return v;
    }

    @Override
    public final void onDestroy() {
        logger.destroyed = true;
        // Gives back the balance held since the deal.
        getBaseApplication().getClientState().setActive(true);
        super.onDestroy();
    }
}
