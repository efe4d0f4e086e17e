// The stand-in game server (not the product's server): the tournament service (id 16), the career tournaments' rounds played as heads-up sit-and-go tournaments.
package com.renlano.standin.server;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.CompositeRoundsResponse;
import unnamed.FindTournamentResponse;
import unnamed.GameResultParameter;
import unnamed.ICareerTournamentRoundPrize;
import unnamed.MemberInfoMessage;
import unnamed.MemberResult;
import unnamed.MoneyMessage;
import unnamed.PlayRuleMessage;
import unnamed.ResultStatus;
import unnamed.TournamentEventResponse;
import unnamed.TournamentIdMessage;
import unnamed.TournamentInfoMessage;
import unnamed.TournamentListSubscriptionResponse;
import unnamed.TournamentMessage;
import unnamed.TournamentResultCode;
import unnamed.TournamentSubscriptionResponse;
import unnamed.TournamentTableMessage;
import unnamed.UserTournamentsResponse;

/**
 * Each round of a career tournament is played as sit-and-go tournaments of two: one is always
 * open for registration. Registering pays the round's fee (refused when the chips don't cover
 * it); the server's robot takes the other place after robotDelay, the tournament starts and its
 * game is played at a table of the game service whose id is the tournament's. The game's winner
 * takes first place and may play the next round; both places get the round's prizes, the members
 * their results, and the winner's career moves on.
 */
public final class TournamentService implements ServiceHandler {

    public static final int ID = 16;
    /** tournament statuses: open for registration, playing, over (the client reads 5 and above as started) */
    public static final int REGISTRATION = 1;
    public static final int STARTED = 5;
    public static final int FINISHED = 7;
    /** the list kind (tournamentKind) of the rounds' tournaments: sit-and-go */
    public static final int SIT_AND_GO = 1;
    public static final int PLAYERS = 2;

    /** A place in a tournament: a player on a link, or the robot (account null). */
    public static final class Member {
        public final long userId;
        public final String nick;
        public final Account account;
        public final ClientLink link;
        public int rank;
        public long prize;

        Member(long userId, String nick, Account account, ClientLink link) {
            this.userId = userId;
            this.nick = nick;
            this.account = account;
            this.link = link;
        }
    }

    /** One sit-and-go of a career tournament's round. */
    public static final class Tournament {
        public final long id;
        public final CareerService.Tournament career;
        /** from 1 */
        public final int round;
        public int status = REGISTRATION;
        public final List<Member> members = new ArrayList<>();
        public ServerTable table;

        Tournament(long id, CareerService.Tournament career, int round) {
            this.id = id;
            this.career = career;
            this.round = round;
        }

        public long fee() {
            return career.rounds[round - 1][0];
        }

        public long prize(int rank) {
            return rank <= PLAYERS ? career.rounds[round - 1][rank] : 0;
        }

        public String name() {
            return career.name + (round == career.rounds.length ? ", final" : ", round " + round);
        }

        public Member member(long userId) {
            for (Member member : members) {
                if (member.userId == userId) {
                    return member;
                }
            }
            return null;
        }
    }

    private final GameServer server;
    public final Map<Long, Tournament> tournaments = new ConcurrentHashMap<>();
    /** the list kind each link follows (0: every kind) */
    public final Map<ClientLink, Integer> listSubscriptions = new ConcurrentHashMap<>();
    /** the tournaments each link follows */
    public final Map<ClientLink, Set<Long>> subscriptions = new ConcurrentHashMap<>();
    /** the rounds each player may play next: "careerTournamentId:round" by user id; won games give them */
    public final Map<Long, Set<String>> passes = new ConcurrentHashMap<>();
    /** ms before the robot takes the free place of a tournament a player registered in */
    public volatile long robotDelay = 2000;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in tournament service");
        thread.setDaemon(true);
        return thread;
    });

    public TournamentService(GameServer server) {
        this.server = server;
        for (CareerService.Tournament career : server.career.tournaments) {
            for (int round = 1; round <= career.rounds.length; round++) {
                open(career, round);
            }
        }
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public synchronized void handle(ClientLink link, byte[] payload) throws IOException {
        TournamentMessage request = (TournamentMessage) new TournamentMessage().mergeFrom(payload);
        Account account = link.account;
        if (account == null) {
            return;
        }
        TournamentMessage reply = new TournamentMessage();
        if (request.hasSubscribeTournamentList) {
            int kind = request.subscribeTournamentList.loadedTournamentsMode;
            listSubscriptions.put(link, kind);
            reply.hasTournamentListSubscriptionResponse = true;
            reply.tournamentListSubscriptionResponse = new TournamentListSubscriptionResponse();
            reply.tournamentListSubscriptionResponse.hasResult = true;
            reply.tournamentListSubscriptionResponse.result = result(TournamentResultCode.OK, "");
            link.send(ID, reply);
            for (Tournament tournament : tournaments.values()) {
                if (tournament.status != FINISHED && (kind <= 0 || kind == SIT_AND_GO)) {
                    TournamentMessage event = new TournamentMessage();
                    event.hasListTournamentInfo = true;
                    event.listTournamentInfo = info(tournament);
                    link.send(ID, event);
                }
            }
            return;
        } else if (request.hasUnsubscribeTournamentList) {
            listSubscriptions.remove(link);
            return;
        } else if (request.hasSubscribeTournament) {
            Tournament tournament = tournaments.get(request.subscribeTournament.tournamentId);
            if (tournament != null) {
                subscriptions.computeIfAbsent(link, l -> ConcurrentHashMap.newKeySet()).add(tournament.id);
            }
            reply.hasTournamentSubscriptionResponse = true;
            reply.tournamentSubscriptionResponse = new TournamentSubscriptionResponse();
            reply.tournamentSubscriptionResponse.hasResult = true;
            reply.tournamentSubscriptionResponse.result = result(tournament != null ? TournamentResultCode.OK : TournamentResultCode.TOURNAMENT_NOT_FOUND, "");
            link.send(ID, reply);
            if (tournament != null) {
                TournamentMessage event = new TournamentMessage();
                event.hasTournamentInfo = true;
                event.tournamentInfo = info(tournament);
                link.send(ID, event);
            }
            return;
        } else if (request.hasUnsubscribeTournament) {
            Set<Long> ids = subscriptions.get(link);
            if (ids != null) {
                ids.remove(request.unsubscribeTournament.tournamentId);
            }
            return;
        } else if (request.hasRoundsQuery) {
            reply.hasCompositeRoundsResponse = true;
            reply.compositeRoundsResponse = rounds(server.career.findTournament(request.roundsQuery.name));
        } else if (request.hasRoundRegistration) {
            reply.hasRoundRegistrationResponse = true;
            reply.roundRegistrationResponse = registerInRound(link, request.roundRegistration.tableId, request.roundRegistration.roundId);
        } else if (request.hasTournamentEventParams) {
            Tournament tournament = tournaments.get(request.tournamentEventParams.tournamentId);
            TournamentResultCode code = tournament == null ? TournamentResultCode.TOURNAMENT_NOT_FOUND
                    : request.tournamentEventParams.register ? register(link, tournament) : cancel(account, tournament);
            reply.hasTournamentEventResponse = true;
            reply.tournamentEventResponse = new TournamentEventResponse();
            reply.tournamentEventResponse.hasResult = true;
            reply.tournamentEventResponse.result = result(code, code == TournamentResultCode.OK ? "" : "Registration refused");
        } else if (request.hasUserTournamentsRequest) {
            reply.hasUserTournamentsResponse = true;
            reply.userTournamentsResponse = new UserTournamentsResponse();
            reply.userTournamentsResponse.hasResult = true;
            reply.userTournamentsResponse.result = result(TournamentResultCode.OK, "");
            reply.userTournamentsResponse.tournamentIds = new ArrayList<>();
            for (Tournament tournament : tournaments.values()) {
                if (tournament.status != FINISHED && tournament.member(account.userId) != null) {
                    reply.userTournamentsResponse.tournamentIds.add(tournament.id);
                }
            }
        } else if (request.hasFindTournamentRequest) {
            Tournament found = null;
            for (Tournament tournament : tournaments.values()) {
                if (tournament.name().equals(request.findTournamentRequest.name) && tournament.status != FINISHED) {
                    found = tournament;
                }
            }
            reply.hasFindTournamentResponse = true;
            reply.findTournamentResponse = new FindTournamentResponse();
            reply.findTournamentResponse.hasResult = true;
            reply.findTournamentResponse.result = result(found != null ? TournamentResultCode.OK : TournamentResultCode.TOURNAMENT_NOT_FOUND, "");
            if (found != null) {
                reply.findTournamentResponse.hasTournamentId = true;
                reply.findTournamentResponse.tournamentId = found.id;
            }
        } else if (request.hasResultClosed) {
            server.log("tournament: " + account.nick + " closed a result");
            return;
        } else {
            server.log("tournament: request not served here: " + unnamed.ProtoUtils.toLogString(request));
            return;
        }
        link.send(ID, reply);
    }

    /** The open tournament of the career tournament's round takes the player, for its fee. */
    private FindTournamentResponse registerInRound(ClientLink link, String careerTournamentId, int round) {
        CareerService.Tournament career = server.career.findTournament(careerTournamentId);
        Tournament open = null;
        for (Tournament tournament : tournaments.values()) {
            if (tournament.career == career && tournament.round == round && tournament.status == REGISTRATION) {
                open = tournament;
            }
        }
        FindTournamentResponse response = new FindTournamentResponse();
        response.hasResult = true;
        // a round after the first is played by the winners of the round before it
        Set<String> playerPasses = passes.computeIfAbsent(link.account.userId, id -> ConcurrentHashMap.newKeySet());
        if (round > 1 && !playerPasses.contains(careerTournamentId + ":" + round)) {
            response.result = result(TournamentResultCode.TOURNAMENT_ACCESS_FORBIDDEN, "Win round " + (round - 1) + " to play this round");
            return response;
        }
        TournamentResultCode code = open == null ? TournamentResultCode.TOURNAMENT_NOT_FOUND : register(link, open);
        if (code == TournamentResultCode.OK) {
            playerPasses.remove(careerTournamentId + ":" + round);
        }
        response.result = result(code, code == TournamentResultCode.OK ? ""
                : code == TournamentResultCode.TOURNAMENT_ACCESS_FORBIDDEN ? "Not enough chips for the fee" : "No such round");
        if (code == TournamentResultCode.OK) {
            response.hasTournamentId = true;
            response.tournamentId = open.id;
        }
        return response;
    }

    /** The player pays the fee and takes a place; the robot comes for the other one. */
    private TournamentResultCode register(ClientLink link, Tournament tournament) {
        Account account = link.account;
        if (tournament.status != REGISTRATION || tournament.member(account.userId) != null) {
            return TournamentResultCode.TOURNAMENT_ACCESS_FORBIDDEN;
        }
        if (account.balance < tournament.fee()) {
            server.log("tournament: " + account.nick + " has " + account.balance + " chips, the fee is " + tournament.fee());
            return TournamentResultCode.TOURNAMENT_ACCESS_FORBIDDEN;
        }
        account.balance -= tournament.fee();
        server.career.pushBalance(account);
        tournament.members.add(new Member(account.userId, account.nick, account, link));
        server.log("tournament: " + account.nick + " registers in " + tournament.id + " (" + tournament.name() + ") for " + tournament.fee());
        changed(tournament);
        timer.schedule(() -> robotJoins(tournament), robotDelay, TimeUnit.MILLISECONDS);
        return TournamentResultCode.OK;
    }

    /** Leaving before the start gives the fee back. */
    private TournamentResultCode cancel(Account account, Tournament tournament) {
        Member member = tournament.member(account.userId);
        if (tournament.status != REGISTRATION || member == null) {
            return TournamentResultCode.TOURNAMENT_ACCESS_FORBIDDEN;
        }
        tournament.members.remove(member);
        account.balance += tournament.fee();
        server.career.pushBalance(account);
        server.log("tournament: " + account.nick + " leaves " + tournament.id);
        changed(tournament);
        return TournamentResultCode.OK;
    }

    private synchronized void robotJoins(Tournament tournament) {
        if (tournament.status != REGISTRATION || tournament.members.isEmpty() || tournament.members.size() >= PLAYERS) {
            return;
        }
        tournament.members.add(new Member(-tournament.id, "Robot " + (tournament.id % 100), null, null));
        start(tournament);
    }

    /** The places are taken: the table opens with the members seated, and a new tournament opens for the round. */
    private void start(Tournament tournament) {
        tournament.status = STARTED;
        ServerTable table = new ServerTable(server.game, tournament.id, 2, 0, false, GameService.MOVE_TIME, server.game.random);
        table.category = "TOURNAMENT";
        table.tournamentId = tournament.id;
        for (int place = 0; place < PLAYERS; place++) {
            Member member = tournament.members.get(place);
            table.seats[place] = new ServerTable.Seat(place, member.userId, member.nick, member.account, member.link);
        }
        table.onGameOver = winner -> finish(tournament, winner);
        tournament.table = table;
        server.game.tables.put(table.tableId, table);
        server.log("tournament: " + tournament.id + " starts at table " + table.tableId);
        changed(tournament);
        open(tournament.career, tournament.round);
    }

    /** The game is over: places, prizes, each member's career points, the results to the members, the winner's career. */
    private synchronized void finish(Tournament tournament, int winnerPlace) {
        if (tournament.status != STARTED) {
            return;
        }
        tournament.status = FINISHED;
        // the tournament's table closes: no further game is played at it
        server.game.tables.remove(tournament.table.tableId);
        for (int place = 0; place < PLAYERS; place++) {
            Member member = tournament.members.get(place);
            member.rank = place == winnerPlace ? 1 : 2;
            member.prize = tournament.prize(member.rank);
            if (member.account != null) {
                member.account.balance += member.prize;
            }
        }
        server.log("tournament: " + tournament.id + " won by " + tournament.members.get(winnerPlace).nick);
        changed(tournament);
        for (Member member : tournament.members) {
            if (member.account == null) {
                continue;
            }
            server.career.creditPoints(member.account, member.rank);
            if (member.rank == 1) {
                if (tournament.round < tournament.career.rounds.length) {
                    passes.computeIfAbsent(member.userId, id -> ConcurrentHashMap.newKeySet())
                            .add(tournament.career.id + ":" + (tournament.round + 1));
                }
                server.career.onGameWon(member.account, tournament.career.id);
            } else {
                server.career.pushBalance(member.account);
            }
            TournamentMessage result = new TournamentMessage();
            result.hasTournamentResult = true;
            result.tournamentResult = info(tournament);
            send(member.account, result);
        }
    }

    /** A new tournament open for registration in the round, for the lists. */
    private Tournament open(CareerService.Tournament career, int round) {
        Tournament tournament = new Tournament(server.game.nextId(), career, round);
        tournaments.put(tournament.id, tournament);
        changed(tournament);
        return tournament;
    }

    /** Its followers and the lists hear of the tournament's state; closed links are forgotten. */
    private void changed(Tournament tournament) {
        List<ClientLink> links = server.getLinks();
        subscriptions.keySet().retainAll(links);
        listSubscriptions.keySet().retainAll(links);
        TournamentInfoMessage info = info(tournament);
        for (Map.Entry<ClientLink, Set<Long>> subscription : subscriptions.entrySet()) {
            if (subscription.getValue().contains(tournament.id)) {
                TournamentMessage event = new TournamentMessage();
                event.hasTournamentInfo = true;
                event.tournamentInfo = info;
                subscription.getKey().send(ID, event);
            }
        }
        for (Map.Entry<ClientLink, Integer> subscription : listSubscriptions.entrySet()) {
            if (subscription.getValue() <= 0 || subscription.getValue() == SIT_AND_GO) {
                TournamentMessage event = new TournamentMessage();
                if (tournament.status == FINISHED) {
                    event.hasListTournamentRemoved = true;
                    event.listTournamentRemoved = new TournamentIdMessage(33);
                    event.listTournamentRemoved.hasTournamentId = true;
                    event.listTournamentRemoved.tournamentId = tournament.id;
                } else {
                    event.hasListTournamentInfo = true;
                    event.listTournamentInfo = info;
                }
                subscription.getKey().send(ID, event);
            }
        }
    }

    // messages ///////////////////////////////////////////////////////////////

    /** The tournament as the client shows it: members (with results once over), table, the round it plays. */
    public TournamentInfoMessage info(Tournament tournament) {
        TournamentInfoMessage info = new TournamentInfoMessage();
        info.id = tournament.id;
        info.name = tournament.name();
        info.status = tournament.status;
        info.playersNum = PLAYERS;
        info.roundsType = 1;
        info.startTime = System.currentTimeMillis();
        info.attributes = new ArrayList<>();
        info.attributes.add(GameService.stringParam("compositetournamentname", tournament.career.id));
        info.attributes.add(GameService.intParam("compositetournamentround", tournament.round));
        info.attributes.add(GameService.intParam("maxplayers", PLAYERS));
        info.attributes.add(GameService.intParam("careerpoints", CareerService.WIN_PROGRESS));
        info.attributes.add(GameService.intParam("feecash", tournament.fee()));
        info.members = new ArrayList<>();
        for (Member member : tournament.members) {
            MemberInfoMessage row = new MemberInfoMessage();
            row.hasUserId = true;
            row.userId = member.userId;
            row.hasNick = true;
            row.nick = member.nick;
            if (tournament.status == FINISHED) {
                row.hasResult = true;
                row.result = new MemberResult();
                row.result.hasRank = true;
                row.result.rank = member.rank;
                row.result.hasPrize = true;
                row.result.prize = member.prize;
            }
            info.members.add(row);
        }
        info.tables = new ArrayList<>();
        if (tournament.table != null) {
            TournamentTableMessage table = new TournamentTableMessage();
            table.id = tournament.table.tableId;
            for (Member member : tournament.members) {
                table.userIds.add(member.userId);
            }
            info.tables.add(table);
        }
        return info;
    }

    /** The rounds of a career tournament: each with its number, fee and prizes; the last is the final. */
    private CompositeRoundsResponse rounds(CareerService.Tournament career) {
        CompositeRoundsResponse response = new CompositeRoundsResponse();
        response.hasResult = true;
        response.result = result(career != null ? TournamentResultCode.OK : TournamentResultCode.TOURNAMENT_NOT_FOUND, "");
        if (career == null) {
            return response;
        }
        response.rounds = new ArrayList<>();
        for (int round = 1; round <= career.rounds.length; round++) {
            PlayRuleMessage rule = new PlayRuleMessage();
            rule.hasRound = true;
            rule.round = round;
            rule.hasTitle = true;
            rule.title = career.name;
            rule.hasCount = true;
            rule.count = PLAYERS;
            List<GameResultParameter> parameters = new ArrayList<>();
            parameters.add(GameService.intParam("feecash", career.rounds[round - 1][0]));
            rule.parameters = parameters;
            List<ICareerTournamentRoundPrize> prizes = new ArrayList<>();
            for (int rank = 1; rank <= PLAYERS; rank++) {
                ICareerTournamentRoundPrize prize = new ICareerTournamentRoundPrize();
                prize.hasRank = true;
                prize.rank = rank;
                prize.hasAmount = true;
                prize.amount = career.rounds[round - 1][rank];
                prizes.add(prize);
            }
            rule.prizes = prizes;
            response.rounds.add(rule);
        }
        return response;
    }

    static ResultStatus result(TournamentResultCode code, String message) {
        ResultStatus status = new ResultStatus();
        status.hasCode = true;
        status.code = code;
        status.hasMessage = !message.isEmpty();
        status.message = message;
        return status;
    }

    private void send(Account account, MessageMicro message) {
        for (ClientLink link : server.getLinks()) {
            if (link.account == account) {
                link.send(ID, message);
            }
        }
    }
}
