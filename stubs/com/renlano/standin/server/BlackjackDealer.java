// The stand-in game server (not the product's server): the dealer of the blackjack mini game.
package com.renlano.standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.BlackjackAction;
import unnamed.BlackjackRoundState;

/**
 * Plays the blackjack rounds of each account, answering each request with the round's state (code 3
 * of the mini games' events, as high-low is code 2). A deal takes the bet from the balance and deals
 * two cards each from a shuffled deck, the dealer's second face down; the player hits until he
 * stands or goes over 21; then the dealer turns his card and draws to 17. A win pays the bet (a
 * two-card 21 pays 3 to 2), a push gives it back.
 */
public final class BlackjackDealer {

    /** The code the client's listener takes blackjack states under. */
    public static final int CODE = 3;
    /** The lowest bet, the mini games' lowest stake. */
    public static final long MIN_BET = 1000;

    public Random random = new Random();
    private final Map<Long, Round> rounds = new HashMap<>();

    private static final class Round {
        final long bet;
        final List<Integer> deck = new ArrayList<>();
        final List<Integer> player = new ArrayList<>();
        final List<Integer> dealer = new ArrayList<>();

        Round(long bet) {
            this.bet = bet;
        }

        int draw() {
            return deck.remove(deck.size() - 1);
        }
    }

    /** The round's state after the request, or null for a request that doesn't fit the round. */
    public synchronized BlackjackRoundState play(Account account, BlackjackRoundState request) {
        if (!request.hasAction) {
            return null;
        }
        Round round = rounds.get(account.userId);
        if (request.action == BlackjackAction.DEAL) {
            if (round != null || request.bet < MIN_BET || request.bet > account.balance) {
                return null;
            }
            round = new Round(request.bet);
            for (int card = 0; card < 52; card++) {
                round.deck.add(card);
            }
            Collections.shuffle(round.deck, random);
            account.balance -= round.bet;
            round.player.add(round.draw());
            round.dealer.add(round.draw());
            round.player.add(round.draw());
            round.dealer.add(round.draw());
            rounds.put(account.userId, round);
            if (points(round.player) == 21) {
                return finish(account, round);
            }
            return state(account, round, null);
        }
        if (round == null) {
            return null;
        }
        if (request.action == BlackjackAction.HIT) {
            round.player.add(round.draw());
            return points(round.player) >= 21 ? finish(account, round) : state(account, round, null);
        }
        return finish(account, round);
    }

    /** The dealer plays his hand unless the player is over 21, and the outcome is paid. */
    private BlackjackRoundState finish(Account account, Round round) {
        rounds.remove(account.userId);
        int player = points(round.player);
        if (player <= 21) {
            while (points(round.dealer) < 17) {
                round.dealer.add(round.draw());
            }
        }
        int dealer = points(round.dealer);
        boolean playerNatural = player == 21 && round.player.size() == 2;
        boolean dealerNatural = dealer == 21 && round.dealer.size() == 2;
        long result;
        if (player > 21) {
            result = -round.bet;
        } else if (playerNatural && !dealerNatural) {
            result = round.bet * 3 / 2;
        } else if (dealerNatural && !playerNatural) {
            result = -round.bet;
        } else if (dealer > 21 || player > dealer) {
            result = round.bet;
        } else if (player < dealer) {
            result = -round.bet;
        } else {
            result = 0;
        }
        account.balance += round.bet + result;
        return state(account, round, result);
    }

    /** The dealer's second card shows only once the round has a result. */
    private static BlackjackRoundState state(Account account, Round round, Long result) {
        BlackjackRoundState state = new BlackjackRoundState();
        state.hasBet = true;
        state.bet = round.bet;
        state.playerCards = new ArrayList<>(round.player);
        state.dealerCards = new ArrayList<>(round.dealer);
        if (result == null) {
            state.dealerCards.set(1, -1);
        } else {
            state.hasResult = true;
            state.result = result;
        }
        state.hasBalance = true;
        state.balance = account.balance;
        return state;
    }

    /** A hand's points: a card is its rank from two to ten, a picture 10, an ace 11 or 1. */
    public static int points(List<Integer> cards) {
        int points = 0;
        int softAces = 0;
        for (int card : cards) {
            int rank = card % 13;
            if (rank == 12) {
                points += 11;
                softAces++;
            } else {
                points += Math.min(rank + 2, 10);
            }
        }
        while (points > 21 && softAces > 0) {
            points -= 10;
            softAces--;
        }
        return points;
    }
}
