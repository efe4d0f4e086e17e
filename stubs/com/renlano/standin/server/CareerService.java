// The stand-in game server (not the product's server): the user career service (id 26), careers, career tournaments, the weekly league.
package com.renlano.standin.server;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AwardPickupResponse;
import unnamed.CareerTournamentInfo;
import unnamed.CareerTournamentsMessage;
import unnamed.CompetitionResult;
import unnamed.EventRecord;
import unnamed.HeaderMessage;
import unnamed.ItemsMessage;
import unnamed.JoinParamsMicro;
import unnamed.LeagueCompetitionResult;
import unnamed.LeagueMember;
import unnamed.LevelBonus;
import unnamed.LevelBonusList;
import unnamed.MoneyMessage;
import unnamed.PayloadData;
import unnamed.PayloadMessage;
import unnamed.ResultStatus;
import unnamed.SyncMessage;
import unnamed.TournamentProgress;
import unnamed.TournamentResultCode;
import unnamed.UserCareerRequest;

/**
 * Keeps each player's career (level, progress to the next level in percent, points), their wins
 * in each career tournament this season, and the weekly league. A won tournament game moves the
 * career on (a new level pays its level bonus) and earns league points; when a week ends
 * (finishWeek, by the clock or a test's call) each member gets the prize of their place, to be
 * picked up once.
 */
public final class CareerService implements ServiceHandler {

    public static final int ID = 26;
    /** career progress (percent of a level) and league points a won game brings */
    public static final int WIN_PROGRESS = 50;
    public static final int WIN_LEAGUE_POINTS = 10;
    public static final long WEEK = 7L * 24 * 3600 * 1000;
    /** the level-up bonus of each level range: min level, max level (0: no end), chips */
    public static final int[][] LEVEL_BONUSES = {{1, 4, 500}, {5, 9, 1000}, {10, 0, 2000}};
    /** the league prizes of places 1, 2 and 3 */
    public static final long[] LEAGUE_PRIZES = {5000, 2000, 1000};
    /** a career tournament's season prizes of places 1, 2 and 3, in its final's first prizes */
    public static final int[] SEASON_PRIZE_SHARES = {10, 5, 2};

    /** A career tournament: its rounds, each a heads-up game with a fee and prizes by place. */
    public static final class Tournament {
        public final String id;
        public final String name;
        public final int minLevel;
        /** the wins that complete the tournament in a season */
        public final int goal;
        /** by round (from 1): the fee, then the prizes of places 1 and 2 */
        public final long[][] rounds;

        Tournament(String id, String name, int minLevel, int goal, long[][] rounds) {
            this.id = id;
            this.name = name;
            this.minLevel = minLevel;
            this.goal = goal;
            this.rounds = rounds;
        }
    }

    /** A player's career as the server keeps it. */
    public static final class Career {
        public final long userId;
        public String nick;
        public int level = 1;
        public int progress;
        public long points;
        /** this season's wins by career tournament id */
        public final Map<String, Integer> wins = new HashMap<>();

        Career(long userId, String nick) {
            this.userId = userId;
            this.nick = nick;
        }
    }

    /** The last week's result of a league member, until it is picked up. */
    public static final class Award {
        public final int place;
        public final long points;
        public final long prize;

        Award(int place, long points, long prize) {
            this.place = place;
            this.points = points;
            this.prize = prize;
        }
    }

    private final GameServer server;
    public final List<Tournament> tournaments = new ArrayList<>();
    public final Map<Long, Career> careers = new LinkedHashMap<>();
    /** this week's league: members' points by user id */
    public final Map<Long, Long> leaguePoints = new LinkedHashMap<>();
    public final Map<Long, Award> awards = new HashMap<>();
    /** the last week's final standings (user id, points), best first; null before a week has ended */
    public List<Map.Entry<Long, Long>> lastWeek;
    public long lastWeekEnd;
    public long weekEnd = System.currentTimeMillis() + WEEK;
    public long seasonStart = System.currentTimeMillis();
    /** the places and prizes (place, prize) of the last season, by user id and tournament id, until picked up */
    public final Map<Long, Map<String, long[]>> seasonResults = new HashMap<>();

    public CareerService(GameServer server) {
        this.server = server;
        tournaments.add(new Tournament("novice", "Novice Cup", 1, 3, new long[][]{{100, 180, 20}, {500, 1000, 0}}));
        tournaments.add(new Tournament("master", "Master Cup", 3, 5, new long[][]{{1000, 1800, 200}, {5000, 10000, 0}}));
    }

    @Override
    public int serviceId() {
        return ID;
    }

    public synchronized Tournament findTournament(String id) {
        for (Tournament tournament : tournaments) {
            if (tournament.id.equals(id)) {
                return tournament;
            }
        }
        return null;
    }

    public synchronized Career career(Account account) {
        Career career = careers.computeIfAbsent(account.userId, id -> new Career(id, account.nick));
        career.nick = account.nick;
        return career;
    }

    @Override
    public synchronized void handle(ClientLink link, byte[] payload) throws IOException {
        UserCareerRequest request = (UserCareerRequest) new UserCareerRequest().mergeFrom(payload);
        Account account = link.account;
        if (account == null) {
            return;
        }
        if (System.currentTimeMillis() >= weekEnd) {
            finishWeek();
        }
        UserCareerRequest reply = new UserCareerRequest();
        if (request.hasQuery && request.query.kind == UserCareerRequest.TOURNAMENT_QUERY) {
            Tournament tournament = findTournament(request.query.tournamentId);
            reply.hasTournamentDataResponse = true;
            reply.tournamentDataResponse = new SyncMessage();
            reply.tournamentDataResponse.hasFirst = true;
            reply.tournamentDataResponse.first = header(tournament != null ? TournamentResultCode.OK : TournamentResultCode.TOURNAMENT_NOT_FOUND);
            if (tournament != null) {
                reply.tournamentDataResponse.hasSecond = true;
                reply.tournamentDataResponse.second = ByteStringMicro.copyFrom(toMessage(tournament, career(account)).toByteArray());
            }
        } else if (request.hasQuery) {
            Account user = server.auth.findAccount(request.query.userId);
            reply.hasUserCareerResponse = true;
            reply.userCareerResponse = user != null ? careerRecord(career(user)) : new EventRecord();
            if (user == null) {
                reply.userCareerResponse.hasDetails = true;
                reply.userCareerResponse.details = header(TournamentResultCode.USER_NOT_FOUND);
            }
        } else if (request.hasTournamentsRequest) {
            reply.hasTournamentsResponse = true;
            reply.tournamentsResponse = tournamentsOf(career(account));
        } else if (request.hasLeagueRequest && request.leagueRequest.second == 2) {
            reply.hasPrevLeagueResponse = true;
            reply.prevLeagueResponse = league(account, lastWeek, lastWeekEnd);
            if (lastWeek == null) {
                reply.prevLeagueResponse.header = header(TournamentResultCode.PREV_LEAGUE_NOT_FOUND);
            }
        } else if (request.hasLeagueRequest) {
            if (request.leagueRequest.second == 1 && !leaguePoints.containsKey(account.userId)) {
                leaguePoints.put(account.userId, 0L);
            }
            reply.hasLeagueResponse = true;
            reply.leagueResponse = leagueOf(account);
        } else if (request.hasLeagueAwardRequest) {
            Award award = awards.remove(account.userId);
            if (award != null) {
                account.balance += award.prize;
                server.log("career: " + account.nick + " picks up the league award, " + award.prize + " chips");
                pushBalance(account);
            }
            reply.hasAwardPickupResponse = true;
            reply.awardPickupResponse = pickup(award != null ? TournamentResultCode.OK : TournamentResultCode.LEAGUE_AWARD_NOT_FOUND);
        } else if (request.hasSeasonAwardRequest) {
            Map<String, long[]> results = seasonResults.get(account.userId);
            long[] result = results != null ? results.remove(request.seasonAwardRequest.name) : null;
            if (result != null) {
                account.balance += result[1];
                server.log("career: " + account.nick + " picks up the season award of " + request.seasonAwardRequest.name + ", " + result[1] + " chips");
                pushBalance(account);
                send(account, tournamentsUpdate(career(account)));
            }
            reply.hasAwardPickupResponse = true;
            reply.awardPickupResponse = pickup(result != null ? TournamentResultCode.OK : TournamentResultCode.SEASON_TOURNAMENT_AWARD_NOT_FOUND);
        } else if (request.hasSeasonTopRequest) {
            reply.hasSeasonTopResponse = true;
            reply.seasonTopResponse = seasonTop(request.seasonTopRequest.name, request.seasonTopRequest.offset,
                    request.seasonTopRequest.hasLimit ? request.seasonTopRequest.limit : 100);
        } else if (request.hasLevelBonusesRequest) {
            reply.hasLevelBonusesResponse = true;
            reply.levelBonusesResponse = new LevelBonusList();
            reply.levelBonusesResponse.bonuses = new ArrayList<>();
            for (int[] range : LEVEL_BONUSES) {
                LevelBonus bonus = new LevelBonus();
                bonus.hasMinLevel = true;
                bonus.minLevel = range[0];
                bonus.hasMaxLevel = true;
                bonus.maxLevel = range[1];
                bonus.hasAmount = true;
                bonus.amount = range[2];
                reply.levelBonusesResponse.bonuses.add(bonus);
            }
        } else {
            server.log("career: request not served here: " + unnamed.ProtoUtils.toLogString(request));
            return;
        }
        link.send(ID, reply);
    }

    // what a won game changes //////////////////////////////////////////////

    /**
     * A player won a game of the career tournament's round: the career moves on (a new level pays
     * its bonus), the league counts the points, the tournament the win; their links hear of it.
     */
    public synchronized void onGameWon(Account account, String tournamentId) {
        Career career = career(account);
        career.progress += WIN_PROGRESS;
        while (career.progress >= 100) {
            career.progress -= 100;
            career.level++;
            long bonus = levelBonus(career.level);
            account.balance += bonus;
            server.log("career: " + account.nick + " reaches level " + career.level + ", bonus " + bonus);
        }
        if (findTournament(tournamentId) != null) {
            career.wins.merge(tournamentId, 1, Integer::sum);
        }
        leaguePoints.merge(account.userId, (long) WIN_LEAGUE_POINTS, Long::sum);
        UserCareerRequest update = new UserCareerRequest();
        update.hasCareerUpdate = true;
        update.careerUpdate = careerRecord(career);
        send(account, update);
        send(account, tournamentsUpdate(career));
        UserCareerRequest league = new UserCareerRequest();
        league.hasLeagueResponse = true;
        league.leagueResponse = leagueOf(account);
        send(account, league);
        pushBalance(account);
    }

    /** A member of a career tournament's round earns the career points of its place, as the client counts them: careerpoints × (players − rank + 1). */
    public synchronized void creditPoints(Account account, int rank) {
        career(account).points += (long) WIN_PROGRESS * (TournamentService.PLAYERS - rank + 1);
    }

    /**
     * The season ends: in each career tournament the players with wins are placed by them, the
     * first places get the season prizes (picked up once); the wins start again and the players
     * hear of their results.
     */
    public synchronized void finishSeason() {
        for (Tournament tournament : tournaments) {
            List<Career> players = new ArrayList<>();
            for (Career career : careers.values()) {
                if (career.wins.getOrDefault(tournament.id, 0) > 0) {
                    players.add(career);
                }
            }
            players.sort((a, b) -> Integer.compare(b.wins.get(tournament.id), a.wins.get(tournament.id)));
            for (int i = 0; i < players.size(); i++) {
                long prize = i < SEASON_PRIZE_SHARES.length ? SEASON_PRIZE_SHARES[i] * tournament.rounds[tournament.rounds.length - 1][1] : 0;
                seasonResults.computeIfAbsent(players.get(i).userId, id -> new HashMap<>()).put(tournament.id, new long[]{i + 1, prize});
            }
        }
        for (Career career : careers.values()) {
            career.wins.clear();
            Account account = server.auth.findAccount(career.userId);
            if (account != null) {
                send(account, tournamentsUpdate(career));
            }
        }
        seasonStart = System.currentTimeMillis();
        server.log("career: the season ends");
    }

    private UserCareerRequest tournamentsUpdate(Career career) {
        UserCareerRequest list = new UserCareerRequest();
        list.hasTournamentsResponse = true;
        list.tournamentsResponse = tournamentsOf(career);
        return list;
    }

    public static long levelBonus(int level) {
        long bonus = 0;
        for (int[] range : LEVEL_BONUSES) {
            if (level >= range[0] && (range[1] == 0 || level <= range[1])) {
                bonus = range[2];
            }
        }
        return bonus;
    }

    /**
     * The week ends: each member's place by points gives the prize of that place, kept until it
     * is picked up; the points start again and the members hear of their result.
     */
    public synchronized void finishWeek() {
        List<Map.Entry<Long, Long>> standings = new ArrayList<>();
        for (Map.Entry<Long, Long> member : standings()) {
            standings.add(Map.entry(member.getKey(), member.getValue()));
        }
        for (int i = 0; i < standings.size(); i++) {
            long prize = i < LEAGUE_PRIZES.length ? LEAGUE_PRIZES[i] : 0;
            awards.put(standings.get(i).getKey(), new Award(i + 1, standings.get(i).getValue(), prize));
        }
        lastWeek = standings;
        lastWeekEnd = Math.min(weekEnd, System.currentTimeMillis());
        leaguePoints.replaceAll((id, points) -> 0L);
        weekEnd = System.currentTimeMillis() + WEEK;
        server.log("career: the league week ends, " + standings.size() + " member(s) placed");
        for (Map.Entry<Long, Long> member : standings) {
            Account account = server.auth.findAccount(member.getKey());
            if (account != null) {
                UserCareerRequest league = new UserCareerRequest();
                league.hasLeagueResponse = true;
                league.leagueResponse = leagueOf(account);
                send(account, league);
            }
        }
    }

    // messages ///////////////////////////////////////////////////////////////

    private List<Map.Entry<Long, Long>> standings() {
        List<Map.Entry<Long, Long>> standings = new ArrayList<>(leaguePoints.entrySet());
        standings.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return standings;
    }

    /** The user's league: its members by place, the prizes, the week's end, a result to pick up. */
    private ItemsMessage leagueOf(Account account) {
        return league(account, standings(), weekEnd);
    }

    private ItemsMessage league(Account account, List<Map.Entry<Long, Long>> standings, long end) {
        ItemsMessage league = new ItemsMessage();
        league.hasHeader = true;
        league.header = header(leaguePoints.containsKey(account.userId) || awards.containsKey(account.userId)
                ? TournamentResultCode.OK : TournamentResultCode.CURR_LEAGUE_NOT_FOUND);
        league.hasBody = true;
        league.body = new PayloadData();
        league.body.hasTitle = true;
        league.body.title = "Weekly league";
        league.body.prizes = new ArrayList<>();
        for (int i = 0; i < LEAGUE_PRIZES.length; i++) {
            CompetitionResult prize = new CompetitionResult();
            prize.hasPlace = true;
            prize.place = i + 1;
            prize.hasPrize = true;
            prize.prize = LEAGUE_PRIZES[i];
            league.body.prizes.add(prize);
        }
        league.hasTimestamp = true;
        league.timestamp = end;
        league.items = new ArrayList<>();
        for (int i = 0; standings != null && i < standings.size(); i++) {
            Account member = server.auth.findAccount(standings.get(i).getKey());
            LeagueMember row = new LeagueMember();
            row.hasPlace = true;
            row.place = i + 1;
            row.hasPoints = true;
            row.points = (int) (long) standings.get(i).getValue();
            row.hasNick = true;
            row.nick = member != null ? member.nick : "";
            row.hasUserId = true;
            row.userId = standings.get(i).getKey();
            league.items.add(row);
        }
        Award award = awards.get(account.userId);
        if (award != null) {
            league.hasCompetitionResult = true;
            league.competitionResult = new LeagueCompetitionResult();
            league.competitionResult.hasTitle = true;
            league.competitionResult.title = "Weekly league: place " + award.place + ", prize " + award.prize;
            league.competitionResult.hasPoints = true;
            league.competitionResult.points = award.points;
        }
        return league;
    }

    private CareerTournamentsMessage tournamentsOf(Career career) {
        CareerTournamentsMessage list = new CareerTournamentsMessage();
        list.hasHeader = true;
        list.header = header(TournamentResultCode.OK);
        list.tournaments = new ArrayList<>();
        for (Tournament tournament : tournaments) {
            list.tournaments.add(toMessage(tournament, career));
        }
        return list;
    }

    /** The tournament with the player's progress (wins this season of the goal), its season prizes, the last season's result. */
    private PayloadMessage toMessage(Tournament tournament, Career career) {
        int wins = Math.min(career.wins.getOrDefault(tournament.id, 0), tournament.goal);
        PayloadMessage message = new PayloadMessage();
        message.hasId = true;
        message.id = tournament.id;
        message.hasName = true;
        message.name = tournament.name;
        message.hasDescription = true;
        message.description = tournament.name + ": win " + tournament.goal + " games this season";
        message.hasTournamentInfo = true;
        message.tournamentInfo = new CareerTournamentInfo();
        message.tournamentInfo.hasTotalRounds = true;
        message.tournamentInfo.totalRounds = tournament.rounds.length;
        message.tournamentInfo.hasMinCareerLevel = true;
        message.tournamentInfo.minCareerLevel = tournament.minLevel;
        message.hasProgress = true;
        message.progress = new TournamentProgress();
        message.progress.hasScore = true;
        message.progress.score = wins;
        message.progress.hasGoal = true;
        message.progress.goal = tournament.goal;
        message.progress.hasWinsLeft = true;
        message.progress.winsLeft = tournament.goal - wins;
        message.hasFinished = true;
        message.finished = wins >= tournament.goal;
        message.hasCup = true;
        message.cup = new unnamed.AwardData();
        message.cup.hasName = true;
        message.cup.name = tournament.name;
        long[] result = seasonResults.getOrDefault(career.userId, Map.of()).get(tournament.id);
        if (result != null) {
            message.hasCompetitionResult = true;
            message.competitionResult = new CompetitionResult();
            message.competitionResult.hasPlace = true;
            message.competitionResult.place = (int) result[0];
            message.competitionResult.hasPrize = true;
            message.competitionResult.prize = result[1];
        }
        message.prizes = new ArrayList<>();
        for (int i = 0; i < SEASON_PRIZE_SHARES.length; i++) {
            CompetitionResult prize = new CompetitionResult();
            prize.hasPlace = true;
            prize.place = i + 1;
            prize.hasPrize = true;
            prize.prize = SEASON_PRIZE_SHARES[i] * tournament.rounds[tournament.rounds.length - 1][1];
            message.prizes.add(prize);
        }
        return message;
    }

    /** The season's top of the tournament: the players by their wins in it, then by level. */
    private unnamed.SeasonTopData seasonTop(String tournamentId, int offset, int limit) {
        List<Career> players = new ArrayList<>(careers.values());
        players.sort((a, b) -> a.wins.getOrDefault(tournamentId, 0).equals(b.wins.getOrDefault(tournamentId, 0))
                ? Integer.compare(b.level, a.level) : Integer.compare(b.wins.getOrDefault(tournamentId, 0), a.wins.getOrDefault(tournamentId, 0)));
        unnamed.SeasonTopData top = new unnamed.SeasonTopData();
        top.hasStartTime = true;
        top.startTime = seasonStart;
        top.users = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < players.size() && top.users.size() < limit; i++) {
            Career career = players.get(i);
            JoinParamsMicro user = new JoinParamsMicro();
            user.hasUserId = true;
            user.userId = career.userId;
            user.hasNick = true;
            user.nick = career.nick;
            user.hasCareerLevel = true;
            user.careerLevel = career.level;
            user.hasAwards = true;
            user.awards = career.wins.getOrDefault(tournamentId, 0);
            top.users.add(user);
        }
        return top;
    }

    private static EventRecord careerRecord(Career career) {
        EventRecord record = new EventRecord();
        record.hasDetails = true;
        record.details = header(TournamentResultCode.OK);
        record.hasDurationMicros = true;
        record.durationMicros = career.userId;
        record.hasErrorCode = true;
        record.errorCode = career.level;
        record.hasRetryCount = true;
        record.retryCount = career.progress;
        record.hasSizeBytes = true;
        record.sizeBytes = career.points;
        return record;
    }

    static HeaderMessage header(TournamentResultCode code) {
        HeaderMessage header = new HeaderMessage(10);
        header.hasStatus = true;
        header.status = code;
        return header;
    }

    private static AwardPickupResponse pickup(TournamentResultCode code) {
        AwardPickupResponse response = new AwardPickupResponse();
        response.hasResult = true;
        response.result = new ResultStatus();
        response.result.hasCode = true;
        response.result.code = code;
        return response;
    }

    /** To every link the account is logged in on. */
    void send(Account account, MessageMicro message) {
        for (ClientLink link : server.getLinks()) {
            if (link.account == account) {
                link.send(ID, message);
            }
        }
    }

    /** The money service's balance message, for the account's screens. */
    void pushBalance(Account account) {
        MoneyMessage balance = new MoneyMessage();
        balance.hasBalance = true;
        balance.balance = account.balance;
        for (ClientLink link : server.getLinks()) {
            if (link.account == account) {
                link.send(MoneyService.ID, balance);
            }
        }
    }
}
