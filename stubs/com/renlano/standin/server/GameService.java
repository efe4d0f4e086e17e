// The stand-in game server (not the product's server): the game service (id 2), quick games against the server's robot, and the mini games.
package com.renlano.standin.server;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.BlackjackRoundState;
import unnamed.ComeUpSpectatorResponse;
import unnamed.GameEventType;
import unnamed.GameResultParameter;
import unnamed.GameServiceMessage;
import unnamed.GeneralizedParameters;
import unnamed.HighLowRound;
import unnamed.MiniGameMessage;
import unnamed.MoveMessage;
import unnamed.OperationResponse;
import unnamed.OperationResultData;
import unnamed.ParameterBound;
import unnamed.ParameterMessage;
import unnamed.ParameterMode;
import unnamed.PayloadHolder;
import unnamed.PlayerTableIdsResponse;
import unnamed.QuickGameParametersResponse;
import unnamed.ResultCode;
import unnamed.SitDownSpectatorResponse;
import unnamed.TableEventInfo;
import unnamed.TableInfoResponse;
import unnamed.TableListEventType;
import unnamed.TableListResponse;

/**
 * The game service: the table list subscription of the handshake, the quick-game parameters, and
 * quick games. A quick game puts the player at a new table against the server's robot (QUICK_GAME_FOUND,
 * then the table's come-up and sit-down, then the party), and the table relays the game's moves.
 * Requests about tables (info, players, session parameters, leaving, the next party) are answered
 * from the tables kept here.
 */
public final class GameService implements ServiceHandler {

    public static final int ID = 2;
    /** The stakes a quick game may be played for, and the game types (1 long, 2 classic). */
    public static final long[] STAKES = {100, 500, 1000, 5000};
    public static final int[] GAME_TYPES = {1, 2};
    /** ms a player has for a move */
    public static final long MOVE_TIME = 60000;
    /** ms a player has for all their moves of a party */
    public static final long PARTY_TIME = 600000;
    /** The code of the high-low mini game's messages (blackjack is BlackjackDealer.CODE). */
    public static final int HIGH_LOW = 2;

    final GameServer server;
    /** The place ids each link follows. */
    public final Map<ClientLink, List<Integer>> subscriptions = new ConcurrentHashMap<>();
    public final Map<Long, ServerTable> tables = new ConcurrentHashMap<>();
    /** The tables players make, their list, and invitations. */
    public final CashTables cashTables = new CashTables(this);
    private final AtomicLong ids = new AtomicLong(1000);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in game service");
        thread.setDaemon(true);
        return thread;
    });
    /** How long the robot and the dice wait before they act, so the board can show each step. */
    public volatile long stepDelay = 400;
    public Random random = new Random();

    public GameService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        GameServiceMessage request = (GameServiceMessage) new GameServiceMessage().mergeFrom(payload);
        if (request.hasTableListRequest) {
            OperationResultData result = new OperationResultData();
            result.hasCode = true;
            if (link.account != null) {
                subscriptions.put(link, new ArrayList<>(request.tableListRequest.filters));
                result.code = ResultCode.OK;
            } else {
                result.code = ResultCode.FAILED;
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasTableListResponse = true;
            reply.tableListResponse = new PayloadHolder();
            reply.tableListResponse.hasPayload = true;
            reply.tableListResponse.payload = result;
            link.send(ID, reply);
            server.log("game: table lists " + request.tableListRequest.filters + " " + result.code);
        } else if (link.account == null) {
            server.log("game: request before login dropped");
        } else if (cashTables.handle(link, request)) {
            // a request about the tables players make
        } else if (request.hasQuickGameParametersRequest || request.hasPairGameParametersRequest) {
            GameServiceMessage reply = new GameServiceMessage();
            QuickGameParametersResponse response = new QuickGameParametersResponse();
            response.hasStatus = true;
            response.status = result(ResultCode.OK);
            response.parameters.add(quickGameParameters());
            if (request.hasQuickGameParametersRequest) {
                reply.hasQuickGameParametersResponse = true;
                reply.quickGameParametersResponse = response;
            } else {
                reply.hasPairGameParametersResponse = true;
                reply.pairGameParametersResponse = response;
            }
            link.send(ID, reply);
        } else if (request.hasQuickGameJoinRequest) {
            quickGame(link, request.quickGameJoinRequest.values);
        } else if (request.hasCancelQuickGameJoinRequest) {
            server.log("game: quick game join cancelled by " + link.account.nick);
        } else if (request.hasTableDataRequest) {
            tableData(link, request.tableDataRequest.tableId, request.tableDataRequest.data.toByteArray());
        } else if (request.hasSetTableParameterRequest) {
            sessionParameter(link, request.setTableParameterRequest.tableId, request.setTableParameterRequest.value);
        } else if (request.hasTableInfoRequest) {
            ServerTable table = tables.get(request.tableInfoRequest.tableId);
            TableInfoResponse response = new TableInfoResponse();
            response.hasStatus = true;
            response.status = result(table != null ? ResultCode.OK : ResultCode.FAILED);
            if (table != null) {
                response.hasInfo = true;
                response.info = table.toTableData(-1);
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasTableInfoResponse = true;
            reply.tableInfoResponse = response;
            link.send(ID, reply);
        } else if (request.hasPlayersRequest) {
            ServerTable table = tables.get(request.playersRequest.value);
            TableListResponse response = new TableListResponse();
            response.hasResult = true;
            response.result = result(table != null ? ResultCode.OK : ResultCode.FAILED);
            if (table != null) {
                for (ServerTable.Seat seat : table.seats) {
                    if (seat != null) {
                        response.items.add(ServerTable.item(seat));
                    }
                }
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasPlayersResponse = true;
            reply.playersResponse = response;
            link.send(ID, reply);
        } else if (request.hasPlayerTablesRequest) {
            PlayerTableIdsResponse response = new PlayerTableIdsResponse();
            response.hasStatus = true;
            response.status = result(ResultCode.OK);
            for (ServerTable table : tables.values()) {
                for (ServerTable.Seat seat : table.seats) {
                    if (seat != null && seat.userId == request.playerTablesRequest.userId) {
                        response.tableIds.add(table.tableId);
                    }
                }
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasPlayerTablesResponse = true;
            reply.playerTablesResponse = response;
            link.send(ID, reply);
        } else if (request.hasComeUpSpectatorRequest || request.hasSpectatorRequest) {
            long tableId = request.hasComeUpSpectatorRequest ? request.comeUpSpectatorRequest.tableId : request.spectatorRequest.value;
            ServerTable table = tables.get(tableId);
            ServerTable.Seat seat = table != null ? table.seatOf(link) : null;
            if (table != null && seat == null && !cashTables.admits(link, table)) {
                cashTables.askPassword(link, table);
            } else {
                if (table != null && seat == null) {
                    table.spectators.add(link);
                }
                comeUp(link, table, tableId, seat != null ? seat.place : -1);
                if (seat != null && table.game == null && "TOURNAMENT".equals(table.category)) {
                    // a tournament's game starts once its player has come to the table
                    table.startParty();
                }
            }
        } else if (request.hasSitDownRequest) {
            ServerTable table = tables.get(request.sitDownRequest.tableId);
            ServerTable.Seat seat = table != null ? table.seatOf(link) : null;
            if (table != null && seat == null) {
                // the place as the client counts it, from 1
                cashTables.sitDown(link, table, request.sitDownRequest.value - 1);
            } else {
                sitDown(link, table, seat != null ? seat.place : -1, request.sitDownRequest.tableId);
            }
        } else if (request.hasReadyRequest) {
            ServerTable table = tables.get(request.readyRequest.id);
            if (table != null && table.seatOf(link) != null && table.game == null && table.seats[0] != null && table.seats[1] != null) {
                ServerTable.Seat seat = table.seatOf(link);
                if (seat.account.balance < table.stake) {
                    server.log("game: " + seat.nick + " can't pay the stake for another game");
                } else {
                    table.startParty();
                }
            }
        } else if (request.hasLeaveTableRequest || request.hasStandUpRequest) {
            long tableId = request.hasLeaveTableRequest ? request.leaveTableRequest.value : request.standUpRequest.value;
            leave(link, tableId);
        } else if (request.hasMiniGame) {
            miniGame(link, request.miniGame);
        } else if (request.hasRandomOnlinePlayersRequest) {
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasRandomOnlinePlayersResponse = true;
            reply.randomOnlinePlayersResponse = server.directory.randomOnlinePlayers(link.account, request.randomOnlinePlayersRequest.value);
            link.send(ID, reply);
        } else if (request.hasSpectatorResponse) {
            // the client's acknowledgement of a come-up or sit-down
        } else {
            server.log("game: request not served here: " + unnamed.ProtoUtils.toLogString(request));
        }
    }

    /**
     * A mini game's request answered with its round: code 2 high-low, code 3 blackjack (a request
     * that doesn't fit the round gets no answer). A message without a code subscribes: it gets the
     * open high-low round.
     */
    private void miniGame(ClientLink link, MiniGameMessage request) throws IOException {
        MiniGameMessage reply = new MiniGameMessage();
        reply.hasCode = true;
        reply.code = request.hasCode ? request.code : HIGH_LOW;
        MessageMicro round = null;
        if (reply.code == HIGH_LOW) {
            round = request.hasData ? server.highLow.play(link.account, (HighLowRound) new HighLowRound().mergeFrom(request.data.toByteArray()))
                    : server.highLow.round(link.account);
        } else if (reply.code == BlackjackDealer.CODE && request.hasData) {
            round = server.blackjack.play(link.account, (BlackjackRoundState) new BlackjackRoundState().mergeFrom(request.data.toByteArray()));
        }
        if (round == null) {
            server.log("game: mini game request " + reply.code + " refused for " + link.account.nick);
            return;
        }
        reply.hasData = true;
        reply.data = ByteStringMicro.copyFrom(round.toByteArray());
        GameServiceMessage message = new GameServiceMessage();
        message.hasMiniGame = true;
        message.miniGame = reply;
        link.send(ID, message);
    }

    /** The choice of a quick game: its stake and game type. */
    private GeneralizedParameters quickGameParameters() {
        GeneralizedParameters set = new GeneralizedParameters();
        set.hasId = true;
        set.id = 1;
        set.hasName = true;
        set.name = "quickgame";
        ParameterMessage stake = new ParameterMessage();
        stake.hasName = true;
        stake.name = "stake";
        stake.hasType = true;
        stake.type = ParameterMessagesContainer.ParamType.INT;
        stake.hasMode = true;
        stake.mode = ParameterMode.DISCRETE;
        stake.items = new ArrayList<>();
        for (long value : STAKES) {
            stake.items.add(bound(value));
        }
        set.parameters.add(stake);
        ParameterMessage gameType = new ParameterMessage();
        gameType.hasName = true;
        gameType.name = "gtype";
        gameType.hasType = true;
        gameType.type = ParameterMessagesContainer.ParamType.INT;
        gameType.hasMode = true;
        gameType.mode = ParameterMode.DISCRETE;
        gameType.items = new ArrayList<>();
        for (int value : GAME_TYPES) {
            gameType.items.add(bound(value));
        }
        set.parameters.add(gameType);
        return set;
    }

    /**
     * A new table against the robot with the parameters the player chose (stake, gtype,
     * doubling); refused when the player's chips don't cover the stake.
     */
    private void quickGame(ClientLink link, List<GameResultParameter> values) {
        Account account = link.account;
        long stake = longParam(values, "stake", STAKES[0]);
        int gameType = (int) longParam(values, "gtype", 2);
        boolean doubling = true;
        for (GameResultParameter value : values) {
            if ("doubling".equals(value.name) && value.hasValue) {
                doubling = value.value.boolValue;
            }
        }
        OperationResultData result = result(account.balance >= stake ? ResultCode.OK : ResultCode.NOT_ENOUGH_CASH);
        GameServiceMessage reply = new GameServiceMessage();
        reply.hasQuickGameJoinResponse = true;
        reply.quickGameJoinResponse = new OperationResponse();
        reply.quickGameJoinResponse.ok = true;
        reply.quickGameJoinResponse.result = result;
        link.send(ID, reply);
        if (result.code != ResultCode.OK) {
            server.log("game: " + account.nick + " has " + account.balance + " chips, the stake is " + stake);
            return;
        }
        ServerTable table = new ServerTable(this, nextId(), gameType == 1 ? 1 : 2, stake, doubling, MOVE_TIME, random);
        table.seats[0] = new ServerTable.Seat(0, account.userId, account.nick, account, link);
        table.seats[1] = new ServerTable.Seat(1, -table.tableId, "Robot " + (table.tableId % 100), null, null);
        tables.put(table.tableId, table);
        server.log("game: quick game for " + account.nick + " at table " + table.tableId + " (gtype " + table.gameType + ", stake " + stake + ")");

        TableEventInfo found = new TableEventInfo();
        found.hasKind = true;
        found.kind = TableListEventType.QUICK_GAME_FOUND;
        found.hasTableId = true;
        found.tableId = table.tableId;
        sendEvent(link, found);
        comeUp(link, table, table.tableId, -1);
        sitDown(link, table, 0, table.tableId);
        table.startParty();
    }

    /**
     * The table as its viewer sees it on coming up, with the party's state when one runs; a
     * seated player (viewerPlace) finds their seat theirs again.
     */
    void comeUp(ClientLink link, ServerTable table, long tableId, int viewerPlace) {
        ComeUpSpectatorResponse response = new ComeUpSpectatorResponse();
        response.hasResult = true;
        response.result = result(table != null ? ResultCode.OK : ResultCode.FAILED);
        response.hasTableInfo = true;
        if (table != null) {
            response.tableInfo = table.toTableData(viewerPlace);
            if (table.game != null) {
                response.hasTableState = true;
                response.tableState = table.partyState(viewerPlace);
            }
        } else {
            response.tableInfo = new unnamed.TableData();
            response.tableInfo.hasTableId = true;
            response.tableInfo.tableId = tableId;
        }
        GameServiceMessage reply = new GameServiceMessage();
        reply.hasComeUpSpectatorResponse = true;
        reply.comeUpSpectatorResponse = response;
        link.send(ID, reply);
    }

    void sitDown(ClientLink link, ServerTable table, int place, long tableId) {
        SitDownSpectatorResponse response = new SitDownSpectatorResponse();
        response.hasResult = true;
        response.result = result(place >= 0 ? ResultCode.OK : ResultCode.FAILED);
        response.hasTableId = true;
        response.tableId = tableId;
        response.hasPlaceNumber = true;
        response.placeNumber = place < 0 ? place : place + 1;
        GameServiceMessage reply = new GameServiceMessage();
        reply.hasSitDownSpectator = true;
        reply.sitDownSpectatorResponse = response;
        link.send(ID, reply);
    }

    /** A MoveMessage of a seated player: roll requests, the move, doubling and giving up. */
    private void tableData(ClientLink link, long tableId, byte[] data) throws IOException {
        ServerTable table = tables.get(tableId);
        ServerTable.Seat seat = table != null ? table.seatOf(link) : null;
        if (seat == null) {
            return;
        }
        MoveMessage move = (MoveMessage) new MoveMessage().mergeFrom(data);
        switch (move.type) {
            case ROLL_1ST_DICES_REQ:
            case ROLL_DICES_REQ:
                table.rollRequest(seat, move.type == unnamed.MoveMessageType.ROLL_1ST_DICES_REQ);
                break;
            case MOVE:
                if (!table.playerMove(seat, move)) {
                    moveError(link, tableId);
                }
                break;
            case DOUBLE_REQUEST:
                table.doubleRequest(seat);
                break;
            case DOUBLE_CONFIRMED:
            case DOUBLE_CANCELLED:
                table.doubleAnswer(seat, move.type == unnamed.MoveMessageType.DOUBLE_CONFIRMED);
                break;
            case GIVEUP_REQUEST:
            case GIVEUP_GAMMON_REQUEST:
                table.giveUp(seat, move.type == unnamed.MoveMessageType.GIVEUP_GAMMON_REQUEST);
                break;
            default:
                server.log("game: move message " + move.type + " not expected from a player");
        }
    }

    /** A refused move: the client joins the table again and gets the server's board. */
    private void moveError(ClientLink link, long tableId) {
        unnamed.TableActionResponse error = new unnamed.TableActionResponse();
        error.hasTableId = true;
        error.tableId = tableId;
        error.hasError = true;
        error.error = result(ResultCode.FAILED);
        error.error.hasMessage = true;
        error.error.message = "The move doesn't fit the table's board";
        GameServiceMessage reply = new GameServiceMessage();
        reply.hasMoveError = true;
        reply.moveError = error;
        link.send(ID, reply);
    }

    /** A seat's session parameter (automove, autoroll...) is kept, and the table hears of it. */
    private void sessionParameter(ClientLink link, long tableId, GameResultParameter parameter) {
        ServerTable table = tables.get(tableId);
        ServerTable.Seat seat = table != null ? table.seatOf(link) : null;
        if (seat == null || parameter == null) {
            return;
        }
        if ("autoroll".equals(parameter.name) && table.doubling) {
            // at a table with the cube the player rolls for themselves, so that they may double first
            parameter = boolParam("autoroll", false);
        }
        seat.params.put(parameter.name, parameter);
        table.autoMove(seat);
        TableEventInfo changed = table.event(GameEventType.PLAYER_SESSION_PARAMETER_CHANGED);
        changed.hasPlaceNumber = true;
        changed.placeNumber = seat.place + 1;
        changed.hasSessionParameter = true;
        changed.sessionParameter = parameter;
        table.broadcast(changed);
    }

    /** Leaving gives a running game up; the robot's table then closes. The player hears the table is left. */
    private void leave(ClientLink link, long tableId) {
        ServerTable table = tables.get(tableId);
        ServerTable.Seat seat = table != null ? table.seatOf(link) : null;
        unnamed.TableActionResponse response = new unnamed.TableActionResponse();
        response.hasTableId = true;
        response.tableId = tableId;
        if (seat == null) {
            if (table != null) {
                table.spectators.remove(link);
            } else {
                response.hasError = true;
                response.error = result(ResultCode.FAILED);
            }
        } else {
            if (table.game != null) {
                table.giveUp(seat, false);
            }
            if (!cashTables.leave(table, seat)) {
                tables.remove(tableId);
                server.log("game: " + seat.nick + " left table " + tableId);
            }
        }
        GameServiceMessage reply = new GameServiceMessage();
        reply.hasLeaveSpectator = true;
        reply.leaveSpectatorResponse = response;
        link.send(ID, reply);
    }

    void onLinkClosed(ClientLink link) {
        subscriptions.remove(link);
        cashTables.listeners.remove(link);
    }

    // helpers ////////////////////////////////////////////////////////////////

    long nextId() {
        return ids.incrementAndGet();
    }

    void later(Runnable task) {
        timer.schedule(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                server.log("game: " + e);
                e.printStackTrace();
            }
        }, stepDelay, TimeUnit.MILLISECONDS);
    }

    void sendEvent(ClientLink link, TableEventInfo event) {
        GameServiceMessage message = new GameServiceMessage();
        message.hasTableEvent = true;
        message.tableEvent = event;
        link.send(ID, message);
    }

    void log(String text) {
        server.log("game: " + text);
    }

    static OperationResultData result(ResultCode code) {
        OperationResultData result = new OperationResultData();
        result.hasCode = true;
        result.code = code;
        return result;
    }

    static ParameterBound bound(long value) {
        ParameterBound bound = new ParameterBound();
        bound.hasValue = true;
        bound.value = value;
        return bound;
    }

    static GameResultParameter intParam(String name, long value) {
        return ServerTable.param(name, ParameterMessagesContainer.ParamType.INT, bound(value));
    }

    static GameResultParameter boolParam(String name, boolean value) {
        ParameterBound bound = new ParameterBound();
        bound.hasBoolValue = true;
        bound.boolValue = value;
        return ServerTable.param(name, ParameterMessagesContainer.ParamType.BOOLEAN, bound);
    }

    static GameResultParameter stringParam(String name, String value) {
        ParameterBound bound = new ParameterBound();
        bound.hasStringValue = true;
        bound.stringValue = value;
        return ServerTable.param(name, ParameterMessagesContainer.ParamType.STRING, bound);
    }

    private static long longParam(List<GameResultParameter> values, String name, long byDefault) {
        for (GameResultParameter value : values) {
            if (name.equals(value.name) && value.hasValue) {
                return value.value.value;
            }
        }
        return byDefault;
    }
}
