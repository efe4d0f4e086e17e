// The stand-in game server (not the product's server): the dice of the high-low mini game.
package com.renlano.standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import unnamed.HighLowChoice;
import unnamed.HighLowRound;

/**
 * Plays the high-low rounds of each account (code 2 of the mini games' events). A round opens with
 * the opponent's two dice and what each side pays per 1000 of the bet; the player bets on his own
 * two dice scoring higher or lower, the server rolls them, and the balance takes the win or the
 * bet; equal points are a draw.
 */
public final class HighLowDealer {

    /** The lowest bet, the mini games' lowest stake. */
    public static final long MIN_BET = 1000;
    /** What a win pays per 1000 of a fair win (the other side's chances over the side's own). */
    public static final int PAYOUT = 950;

    public Random random = new Random();
    private final Map<Long, HighLowRound> rounds = new HashMap<>();

    /** The account's open round, a new one when it has none, with the account's balance. */
    public synchronized HighLowRound round(Account account) {
        HighLowRound round = rounds.get(account.userId);
        if (round == null) {
            round = new HighLowRound();
            round.opponentDices = dice();
            int opponent = round.opponentDices.get(0) + round.opponentDices.get(1);
            int lower = 0;
            int higher = 0;
            for (int first = 1; first <= 6; first++) {
                for (int second = 1; second <= 6; second++) {
                    lower += first + second < opponent ? 1 : 0;
                    higher += first + second > opponent ? 1 : 0;
                }
            }
            round.hasLowWinFactor = true;
            round.lowWinFactor = lower > 0 ? PAYOUT * higher / lower : 0;
            round.hasHighWinFactor = true;
            round.highWinFactor = higher > 0 ? PAYOUT * lower / higher : 0;
            rounds.put(account.userId, round);
        }
        round.hasBalance = true;
        round.balance = account.balance;
        return round;
    }

    /**
     * The bet on a side: the played round with the player's dice, the result and the balance; the
     * open round as it was when the bet is under the lowest or above the balance.
     */
    public synchronized HighLowRound play(Account account, HighLowRound request) {
        HighLowRound round = round(account);
        if (!request.hasChoice || request.bet < MIN_BET || request.bet > account.balance) {
            return round;
        }
        rounds.remove(account.userId);
        round.hasBet = true;
        round.bet = request.bet;
        round.hasChoice = true;
        round.choice = request.choice;
        round.humanDices = dice();
        int opponent = round.opponentDices.get(0) + round.opponentDices.get(1);
        int human = round.humanDices.get(0) + round.humanDices.get(1);
        boolean high = request.choice == HighLowChoice.HIGH;
        round.hasResult = true;
        if (human == opponent) {
            round.result = 0;
        } else if (human > opponent == high) {
            round.result = request.bet * (high ? round.highWinFactor : round.lowWinFactor) / 1000;
        } else {
            round.result = -request.bet;
        }
        account.balance += round.result;
        round.hasBalance = true;
        round.balance = account.balance;
        return round;
    }

    private ArrayList<Integer> dice() {
        ArrayList<Integer> dice = new ArrayList<>();
        dice.add(1 + random.nextInt(6));
        dice.add(1 + random.nextInt(6));
        return dice;
    }
}
