// The stand-in game server (not the product's server): the player statistics service (id 18), from the accounts it holds.
package com.renlano.standin.server;

import java.io.IOException;

import unnamed.AwardData;
import unnamed.CareerCard;
import unnamed.PlayerStatisticsData;
import unnamed.StatisticsMessage;

/**
 * Counts each account's finished and won games (the game service's tables report them) and gives the
 * achievements those counts earn; answers a player's statistics with the latest achievements first.
 */
public final class StatisticsService implements ServiceHandler {

    public static final int ID = 18;
    /** the achievements, by the games played (a negative count: games won) that earn them */
    public static final Object[][] ACHIEVEMENTS = {{1, "First game"}, {-1, "First win"}, {-10, "Ten wins"}, {100, "Hundred games"}};

    private final GameServer server;

    public StatisticsService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    /** A game at a table ended for the account: its counts grow, and what they earn is given. */
    public synchronized void onGameOver(Account account, boolean won) {
        account.gamesPlayed++;
        if (won) {
            account.gamesWon++;
        }
        for (Object[] achievement : ACHIEVEMENTS) {
            int needed = (Integer) achievement[0];
            int count = needed < 0 ? account.gamesWon : account.gamesPlayed;
            if (count >= Math.abs(needed) && !account.achievements.contains(achievement[1])) {
                account.achievements.add((String) achievement[1]);
                server.log("statistics: " + account.nick + " earns \"" + achievement[1] + "\"");
            }
        }
    }

    @Override
    public synchronized void handle(ClientLink link, byte[] payload) throws IOException {
        StatisticsMessage request = (StatisticsMessage) new StatisticsMessage().mergeFrom(payload);
        if (link.account == null) {
            return;
        }
        StatisticsMessage reply = new StatisticsMessage();
        if (request.hasStatisticsQuery) {
            Account account = server.auth.findAccount(request.statisticsQuery.userId);
            PlayerStatisticsData statistics = new PlayerStatisticsData();
            if (account != null) {
                statistics.hasUserId = statistics.hasGamesPlayed = statistics.hasGamesWon = true;
                statistics.userId = account.userId;
                statistics.gamesPlayed = account.gamesPlayed;
                statistics.gamesWon = account.gamesWon;
                for (int i = account.achievements.size() - 1; i >= 0 && statistics.achievements.size() < request.statisticsQuery.count; i--) {
                    AwardData achievement = new AwardData();
                    achievement.hasName = true;
                    achievement.name = account.achievements.get(i);
                    statistics.addAchievement(achievement);
                }
            }
            reply.hasStatistics = true;
            reply.statistics = statistics;
        } else if (request.hasCareerCardQuery) {
            // no career cards are kept here: the card has no picture
            reply.hasCareerCard = true;
            reply.careerCard = new CareerCard();
        } else {
            return;
        }
        link.send(ID, reply);
    }
}
