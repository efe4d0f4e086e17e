/*
 * Plays the mini games through the app, reached from the lobby's button. High-low is played with
 * server dice that are fixed in advance, and blackjack with a seeded dealer. The server's account,
 * the client's state and the views must all agree after each round. openMiniGames sets the server
 * balance between login and lobby, so each test starts from a known number of chips.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.shadows.ShadowToast;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.activities.MiniGamesActivity;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.BlackjackDealer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.CardItem;
import unnamed.ResourceStrings;

/**
 * Mini games: from the lobby's button, high-low and blackjack against the stand-in
 * server's dice and dealer, the balance following each result.
 */
public class MiniGamesJobTest extends JobTest {

    /**
     * Set by openMiniGames to the guest's server-side account; tests read its balance after each
     * round.
     */
    private Account account;

    @Test
    public void highLowBetIsPaidAsTheServersDiceSay() {
        // the opponent rolls 3 and 3, the player 5 and 6
        server.highLow.random = new Random() {
            final int[] dice = {2, 2, 4, 5};
            int next;

            @Override
            public int nextInt(int bound) {
                return dice[next++ % dice.length];
            }
        };
        MiniGamesActivity screen = openMiniGames(10000);
        HighLowMiniGameFragment highLow = (HighLowMiniGameFragment) screen.highLowFragment;
        // Waiting on the chips also confirms that the balance set on the server reached the
        // client.
        waitFor(() -> highLow.gameState.initialized && app.getClientState().chips == 10000);
        assertEquals(1000, highLow.stake);

        highLow.getView().findViewById(R.id.btn_choose_high).performClick();
        // The toast is the sign that the round's result arrived.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // 10 of 36 rolls are under 6 and 21 over it: HIGH pays 950 * 10 / 21 = 452 per 1000
        assertEquals(ResourceStrings.format(screen, R.string.mini_game_result_win_msg, 452L).toString(), ShadowToast.getTextOfLatestToast());
        // Starting from 10000, a win of 452 leaves 10452 on the server, in the client state and as
        // the tag of the chips view.
        assertEquals(10452, account.balance);
        assertEquals(10452, app.getClientState().chips);
        assertEquals(Long.valueOf(10452), screen.cashChipsView.getTag());
    }

    @Test
    public void blackjackHandIsDealtHitAndStoodToItsResult() {
        // A fixed seed makes the dealer's cards the same on every run, given the same order of
        // draws.
        server.blackjack.random = new Random(5);
        MiniGamesActivity screen = openMiniGames(10000);
        screen.findViewById(R.id.rb_mini_game_blackjack).performClick();
        BlackjackMiniGameFragment blackjack = (BlackjackMiniGameFragment) screen.blackjackFragment;
        waitFor(() -> blackjack.dealButton.isEnabled() && app.getClientState().chips == 10000);

        blackjack.dealButton.performClick();
        waitFor(() -> blackjack.hitButton.getVisibility() == View.VISIBLE && blackjack.playerHand.cards.size() == 2);
        // The 1000 stake is taken at the deal: 10000 - 1000 = 9000.
        assertEquals(9000, account.balance);
        blackjack.hitButton.performClick();
        waitFor(() -> blackjack.playerHand.cards.size() == 3);
        assertTrue("the hit must leave the hand playing", blackjack.standButton.getVisibility() == View.VISIBLE);
        blackjack.standButton.performClick();
        // A null round together with the deal button shown back means the hand has been settled.
        waitFor(() -> blackjack.round == null && blackjack.dealButton.getVisibility() == View.VISIBLE);

        List<Integer> player = faces(blackjack.playerHand.cards);
        List<Integer> dealer = faces(blackjack.dealerHand.cards);
        // No card in the dealer's final hand may still have face -1.
        assertFalse(dealer.contains(-1));
        int mine = BlackjackDealer.points(player);
        int his = BlackjackDealer.points(dealer);
        // Loss of 1000 on a bust, gain of 1000 if the dealer busts or scores less, loss if the
        // dealer scores more, 0 on a tie. For example, a player with 20 against a dealer with 18
        // gains 1000, so the balance ends at 11000.
        long result = mine > 21 ? -1000 : his > 21 || mine > his ? 1000 : mine < his ? -1000 : 0;
        assertEquals(10000 + result, account.balance);
        assertEquals(10000 + result, app.getClientState().chips);
        // The fragment's chips count ends at the 1000 stake plus the result, for example 2000 on a
        // win.
        assertEquals(1000 + result, blackjack.chips);
    }

    @Test
    public void betAboveTheBalanceIsRefused() {
        MiniGamesActivity screen = openMiniGames(500);
        HighLowMiniGameFragment highLow = (HighLowMiniGameFragment) screen.highLowFragment;
        waitFor(() -> highLow.gameState.initialized && app.getClientState().chips == 500);
        // the stake stays at the lowest, 1000, and neither game takes it
        assertEquals(1000, highLow.stake);
        // With 500 chips against a lowest stake of 1000, the not-enough-cash frame shows and both
        // game buttons stay disabled.
        assertEquals(View.VISIBLE, highLow.notEnoughCashFrame.getVisibility());
        assertFalse(highLow.getView().findViewById(R.id.btn_choose_high).isEnabled());
        assertFalse(((BlackjackMiniGameFragment) screen.blackjackFragment).dealButton.isEnabled());
    }

    /** Logs in as a new guest with these chips, opens the lobby and presses its mini games button. */
    private MiniGamesActivity openMiniGames(long chips) {
        // logIn is not used because the balance must change between the login and the lobby.
        startService();
        GammonLoginProgressActivity progress = Robolectric.buildActivity(GammonLoginProgressActivity.class,
                new Intent(app.getPackageName() + ".ACTION_LOGIN")).setup().get();
        waitFor(progress::isFinishing);
        // The guest only exists once the progress screen has finished, so the lookup comes after
        // the wait.
        account = guest();
        // Written straight to the server's account before the lobby opens, so the lobby and the
        // games load this balance.
        account.balance = chips;
        GammonLobbyActivity lobby = Robolectric.buildActivity(GammonLobbyActivity.class, next("ACTION_SHOW_LOBBY")).setup().get();
        // The fully qualified R is needed because this file imports the mini games module's R.
        lobby.findViewById(com.renlano.client.android.app.base.R.id.miniGames).performClick();
        return Robolectric.buildActivity(MiniGamesActivity.class, next("ACTION_SHOW_MINI_GAMES")).setup().get();
    }

    /**
     * Returns the face of each card in hand order, the form BlackjackDealer.points takes.
     */
    private static List<Integer> faces(List<CardItem> cards) {
        List<Integer> faces = new ArrayList<>();
        for (CardItem card : cards) {
            faces.add(card.model.face);
        }
        return faces;
    }
}
