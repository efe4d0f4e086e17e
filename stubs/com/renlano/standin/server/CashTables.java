// The stand-in game server (not the product's server): the game service's tables that players make: the list, passwords, seats, invitations and pair games.
package com.renlano.standin.server;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdResponseMessage;
import unnamed.CreateTableRequest;
import unnamed.GameEventType;
import unnamed.GameResultParameter;
import unnamed.GameServiceMessage;
import unnamed.GeneralizedParameters;
import unnamed.InvitationResponseMessage;
import unnamed.OperationResponse;
import unnamed.OperationResultData;
import unnamed.OptionalMessage;
import unnamed.PairGameOperation;
import unnamed.ParameterBound;
import unnamed.ParameterMessage;
import unnamed.ParameterMode;
import unnamed.ResultCode;
import unnamed.TableData;
import unnamed.TableEventInfo;
import unnamed.TableEventsFiltersResponse;
import unnamed.TableListEventType;
import unnamed.TableParamsData;
import unnamed.TablesListResponse;

/**
 * Cash tables: a player makes one with the options offered (game type, stake, doubling) and an
 * optional password; it shows in the list of every link subscribed with a filter it fits, and the
 * list hears when tables come, go and their seats change. Without the password only the owner and
 * the users invited come up to it. A player invites another to a table, or to a pair game: a
 * private table opened for both once the friend accepts.
 */
public final class CashTables {

    /** A pair-game invitation waiting for the friend's answer. */
    static final class Invitation {
        final int id;
        final ClientLink inviter;
        final long friendUserId;
        final List<GameResultParameter> params;

        Invitation(int id, ClientLink inviter, long friendUserId, List<GameResultParameter> params) {
            this.id = id;
            this.inviter = inviter;
            this.friendUserId = friendUserId;
            this.params = params;
        }
    }

    private final GameService service;
    /** The filter of each link subscribed to the table list. */
    public final Map<ClientLink, List<GameResultParameter>> listeners = new ConcurrentHashMap<>();
    public final Map<Integer, Invitation> invitations = new ConcurrentHashMap<>();
    private final AtomicInteger invitationIds = new AtomicInteger();

    CashTables(GameService service) {
        this.service = service;
    }

    /** Serves the requests about tables that players make; false for the others. */
    boolean handle(ClientLink link, GameServiceMessage request) {
        GameServiceMessage reply = new GameServiceMessage();
        if (request.hasTableEventsFiltersRequest) {
            reply.hasTableEventsFiltersResponse = true;
            reply.tableEventsFiltersResponse = new TableEventsFiltersResponse();
            reply.tableEventsFiltersResponse.hasStatus = true;
            reply.tableEventsFiltersResponse.status = GameService.result(ResultCode.OK);
            reply.tableEventsFiltersResponse.filters.add(filters());
        } else if (request.hasSubscribeTablesListRequest) {
            reply.hasSubscribeTablesListResponse = true;
            reply.subscribeTablesListResponse = subscribe(link, request.subscribeTablesListRequest.values);
        } else if (request.hasUnsubscribeTablesListRequest) {
            listeners.remove(link);
            return true;
        } else if (request.hasTableCreationParamsRequest) {
            reply.hasTableCreationParamsResponse = true;
            reply.tableCreationParamsResponse = new TableParamsData();
            reply.tableCreationParamsResponse.hasResult = true;
            reply.tableCreationParamsResponse.result = GameService.result(ResultCode.OK);
            reply.tableCreationParamsResponse.params.add(creationParameters());
        } else if (request.hasCreateTableRequest) {
            reply.hasCreateTableResponse = true;
            reply.createTableResponse = create(link, request.createTableRequest.hasMessage
                    ? request.createTableRequest.message.params : new ArrayList<GameResultParameter>());
        } else if (request.hasTablePasswordRequest) {
            ServerTable table = service.tables.get(request.tablePasswordRequest.tableId);
            boolean right = table != null && table.password != null && table.password.equals(request.tablePasswordRequest.password);
            if (right) {
                table.admitted.add(link.account.userId);
            }
            reply.hasTablePasswordResponse = true;
            reply.tablePasswordResponse = answer(right ? ResultCode.OK : ResultCode.FAILED, right ? null : "Wrong password");
        } else if (request.hasInvitationRequest) {
            reply.hasInvitationResponse = true;
            reply.invitationResponse = inviteToTable(link, request.invitationRequest.value, request.invitationRequest.id);
        } else if (request.hasCreatePrivateTableRequest) {
            reply.hasCreatePrivateTableResponse = true;
            reply.createPrivateTableResponse = invite(link, request.createPrivateTableRequest);
        } else if (request.hasPairGameInvitationOperationRequest) {
            reply.hasPairGameInvitationOperationResponse = true;
            reply.pairGameInvitationOperationResponse = new OptionalMessage();
            reply.pairGameInvitationOperationResponse.hasValue = true;
            Invitation invitation = invitations.get(request.pairGameInvitationOperationRequest.invitationId);
            reply.pairGameInvitationOperationResponse.value = GameService.result(invitation != null ? ResultCode.OK : ResultCode.FAILED);
            link.send(GameService.ID, reply);
            if (invitation != null) {
                answer(link, invitation, request.pairGameInvitationOperationRequest.operation);
            }
            return true;
        } else {
            return false;
        }
        link.send(GameService.ID, reply);
        return true;
    }

    // the list ///////////////////////////////////////////////////////////////

    /** The list's filter: the money, and under it the game type and the stake. */
    private static GeneralizedParameters filters() {
        GeneralizedParameters set = new GeneralizedParameters();
        set.hasId = true;
        set.id = 2;
        set.hasName = true;
        set.name = "cashtables";
        ParameterMessage money = discrete("gamemoney", ParameterMessagesContainer.ParamType.STRING);
        for (String value : new String[]{"chips", "jm"}) {
            ParameterBound bound = new ParameterBound();
            bound.hasStringValue = true;
            bound.stringValue = value;
            money.items.add(bound);
        }
        set.parameters.add(money);
        set.parameters.add(gameTypes());
        set.parameters.add(stakes());
        return set;
    }

    private TablesListResponse subscribe(ClientLink link, List<GameResultParameter> filter) {
        listeners.put(link, new ArrayList<>(filter));
        TablesListResponse response = new TablesListResponse();
        response.hasStatus = true;
        response.status = GameService.result(ResultCode.OK);
        for (ServerTable table : service.tables.values()) {
            if (table.listed && fits(table, filter)) {
                response.tables.add(table.toTableData(-1));
            }
        }
        return response;
    }

    /** A table fits a filter when each setting the filter names has the filter's value. */
    private static boolean fits(ServerTable table, List<GameResultParameter> filter) {
        List<GameResultParameter> settings = table.toTableData(-1).settings.params;
        for (GameResultParameter wanted : filter) {
            for (GameResultParameter setting : settings) {
                if (setting.name.equals(wanted.name) && wanted.hasValue && !same(setting.value, wanted.value)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean same(ParameterBound a, ParameterBound b) {
        return a.value == b.value && a.boolValue == b.boolValue && a.stringValue.equals(b.stringValue);
    }

    /** Tells the links whose list shows the table of its change. */
    void listChanged(ServerTable table, TableListEventType kind, int place, long userId) {
        if (!table.listed) {
            return;
        }
        TableEventInfo event = new TableEventInfo();
        event.hasKind = true;
        event.kind = kind;
        event.hasTableId = true;
        event.tableId = table.tableId;
        if (kind == TableListEventType.TABLE_LIST_ON_TABLE_CREATE) {
            event.hasTableInfo = true;
            event.tableInfo = table.toTableData(-1);
        }
        if (place >= 0) {
            event.hasPlaceNumber = true;
            event.placeNumber = place + 1;
            event.hasUserId = true;
            event.userId = userId;
        }
        for (Map.Entry<ClientLink, List<GameResultParameter>> listener : listeners.entrySet()) {
            if (fits(table, listener.getValue())) {
                service.sendEvent(listener.getKey(), event);
            }
        }
    }

    // making a table /////////////////////////////////////////////////////////

    /** The options a table is made with: the game type, and under it the stake and doubling. */
    private static GeneralizedParameters creationParameters() {
        GeneralizedParameters set = new GeneralizedParameters();
        set.hasId = true;
        set.id = 3;
        set.hasName = true;
        set.name = "cashtable";
        set.parameters.add(gameTypes());
        set.parameters.add(stakes());
        ParameterMessage doubling = new ParameterMessage();
        doubling.hasName = true;
        doubling.name = "doubling";
        doubling.hasType = true;
        doubling.type = ParameterMessagesContainer.ParamType.BOOLEAN;
        doubling.hasRange = true;
        doubling.range = new ParameterBound();
        doubling.range.hasBoolValue = true;
        doubling.range.boolValue = true;
        set.parameters.add(doubling);
        return set;
    }

    /** A table with the player's options and password (an empty one is none); it is listed at once. */
    private AdResponseMessage create(ClientLink link, List<GameResultParameter> params) {
        ServerTable table = newTable(params);
        AdResponseMessage response = new AdResponseMessage();
        response.hasFirst = true;
        if (link.account.balance < table.stake) {
            response.first = GameService.result(ResultCode.NOT_ENOUGH_CASH);
            response.first.hasMessage = true;
            response.first.message = "Not enough chips for the stake " + table.stake;
            return response;
        }
        String password = string(params, "password");
        table.password = password == null || password.isEmpty() ? null : password;
        table.owner = link.account;
        table.admitted.add(link.account.userId);
        table.listed = true;
        service.tables.put(table.tableId, table);
        service.log(link.account.nick + " made table " + table.tableId + (table.password != null ? " with a password" : ""));
        response.first = GameService.result(ResultCode.OK);
        response.hasSecond = true;
        response.second = table.toTableData(-1);
        listChanged(table, TableListEventType.TABLE_LIST_ON_TABLE_CREATE, -1, 0);
        return response;
    }

    private ServerTable newTable(List<GameResultParameter> params) {
        long gameType = number(params, "gtype", 2);
        Boolean doubling = null;
        for (GameResultParameter param : params) {
            if ("doubling".equals(param.name) && param.hasValue) {
                doubling = param.value.boolValue;
            }
        }
        return new ServerTable(service, service.nextId(), gameType == 1 ? 1 : 2, number(params, "stake", GameService.STAKES[0]),
                doubling == null || doubling, GameService.MOVE_TIME, service.random);
    }

    // coming up and seats ////////////////////////////////////////////////////

    /** Whether the link may come up to the table: no password, or its user is let in. */
    boolean admits(ClientLink link, ServerTable table) {
        return table.password == null || table.admitted.contains(link.account.userId);
    }

    /** The table asks the link for its password instead of letting it come up. */
    void askPassword(ClientLink link, ServerTable table) {
        service.sendEvent(link, table.event(GameEventType.REQUEST_PASSWORD));
    }

    /**
     * A free seat (place counts from 0) for a player who has chips for the stake and is let in;
     * the table hears of the player, and with both seats taken the party starts.
     */
    void sitDown(ClientLink link, ServerTable table, int place) {
        boolean free = place >= 0 && place < table.seats.length && table.seats[place] == null && table.game == null;
        if (!free || !admits(link, table) || link.account.balance < table.stake) {
            service.sitDown(link, table, -1, table.tableId);
            return;
        }
        ServerTable.Seat seat = new ServerTable.Seat(place, link.account.userId, link.account.nick, link.account, link);
        table.seats[place] = seat;
        table.spectators.remove(link);
        service.sitDown(link, table, place, table.tableId);
        TableEventInfo busy = table.event(GameEventType.PLACE_IS_BUSY);
        busy.hasPlaceNumber = true;
        busy.placeNumber = place + 1;
        busy.hasUserInfo = true;
        busy.userInfo = ServerTable.item(seat);
        table.broadcast(busy);
        listChanged(table, TableListEventType.TABLE_LIST_ON_PLACE_BUSY, place, seat.userId);
        if (table.seats[0] != null && table.seats[1] != null) {
            table.startParty();
        }
    }

    /**
     * A player leaves a table of players: the seat is free again, and a table nobody sits at any
     * more goes. False for the robot's tables.
     */
    boolean leave(ServerTable table, ServerTable.Seat seat) {
        for (ServerTable.Seat other : table.seats) {
            if (other != null && other.isRobot()) {
                return false;
            }
        }
        table.seats[seat.place] = null;
        TableEventInfo empty = table.event(GameEventType.PLACE_IS_EMPTY);
        empty.hasPlaceNumber = true;
        empty.placeNumber = seat.place + 1;
        table.broadcast(empty);
        listChanged(table, TableListEventType.TABLE_LIST_ON_PLACE_EMPTY, seat.place, seat.userId);
        if (table.seats[0] == null && table.seats[1] == null) {
            service.tables.remove(table.tableId);
            listChanged(table, TableListEventType.TABLE_LIST_ON_TABLE_DESTROY, -1, 0);
            service.log("table " + table.tableId + " closed");
        }
        return true;
    }

    // invitations ////////////////////////////////////////////////////////////

    /** The links of a user who is logged in to the game service. */
    private List<ClientLink> linksOf(long userId) {
        List<ClientLink> found = new ArrayList<>();
        for (ClientLink link : service.subscriptions.keySet()) {
            if (link.account != null && link.account.userId == userId) {
                found.add(link);
            }
        }
        return found;
    }

    /** The user is asked to the table the inviter is at, and let in past its password. */
    private InvitationResponseMessage inviteToTable(ClientLink link, long tableId, long userId) {
        ServerTable table = service.tables.get(tableId);
        List<ClientLink> friends = linksOf(userId);
        boolean there = table != null && (table.seatOf(link) != null || table.spectators.contains(link));
        InvitationResponseMessage response = new InvitationResponseMessage();
        response.hasResult = true;
        response.result = GameService.result(there && !friends.isEmpty() ? ResultCode.OK : ResultCode.FAILED);
        response.hasTableId = true;
        response.tableId = tableId;
        response.hasUserId = true;
        response.userId = userId;
        if (response.result.code != ResultCode.OK) {
            return response;
        }
        table.admitted.add(userId);
        response.hasNick = true;
        response.nick = friends.get(0).account.nick;
        TableEventInfo invitation = new TableEventInfo();
        invitation.hasKind = true;
        invitation.kind = TableListEventType.INVITATION_REQUEST;
        invitation.hasTableId = true;
        invitation.tableId = tableId;
        invitation.hasInviterUserId = true;
        invitation.inviterUserId = link.account.userId;
        invitation.hasNick = true;
        invitation.nick = link.account.nick;
        invitation.hasTableInfo = true;
        invitation.tableInfo = table.toTableData(-1);
        for (ClientLink friend : friends) {
            service.sendEvent(friend, invitation);
        }
        service.log(link.account.nick + " invites " + response.nick + " to table " + tableId);
        return response;
    }

    /** A pair game with the options chosen is offered to a friend who is logged in. */
    private OperationResponse invite(ClientLink link, CreateTableRequest request) {
        List<ClientLink> friends = linksOf(request.userId);
        OperationResponse response = new OperationResponse();
        if (friends.isEmpty() || request.userId == link.account.userId) {
            return response;
        }
        Invitation invitation = new Invitation(invitationIds.incrementAndGet(), link, request.userId, new ArrayList<>(request.values));
        invitations.put(invitation.id, invitation);
        TableEventInfo created = pairEvent(TableListEventType.COUPLE_GAME_INVITATION_CREATED, invitation, link.account);
        for (ClientLink friend : friends) {
            service.sendEvent(friend, created);
        }
        service.log(link.account.nick + " invites user " + request.userId + " to a pair game (" + invitation.id + ")");
        return answer(ResultCode.OK, null);
    }

    /**
     * The friend accepts (both sit down at a new table and the party starts) or declines, or the
     * inviter takes the invitation back; the other side hears of it.
     */
    private void answer(ClientLink link, Invitation invitation, PairGameOperation operation) {
        invitations.remove(invitation.id);
        Account friend = link.account;
        if (operation == PairGameOperation.CANCEL) {
            for (ClientLink other : linksOf(invitation.friendUserId)) {
                service.sendEvent(other, pairEvent(TableListEventType.COUPLE_GAME_INVITATION_CANCELED, invitation, invitation.inviter.account));
            }
            return;
        }
        ServerTable table = newTable(invitation.params);
        boolean accepted = operation == PairGameOperation.ACCEPT && friend.userId == invitation.friendUserId
                && invitation.inviter.account.balance >= table.stake && friend.balance >= table.stake;
        service.sendEvent(invitation.inviter, pairEvent(accepted ? TableListEventType.COUPLE_GAME_INVITATION_CONFIRMED
                : TableListEventType.COUPLE_GAME_INVITATION_DECLINE, invitation, friend));
        service.log(friend.nick + (accepted ? " accepts" : " declines") + " pair game invitation " + invitation.id);
        if (!accepted) {
            return;
        }
        Account inviter = invitation.inviter.account;
        table.seats[0] = new ServerTable.Seat(0, inviter.userId, inviter.nick, inviter, invitation.inviter);
        table.seats[1] = new ServerTable.Seat(1, friend.userId, friend.nick, friend, link);
        service.tables.put(table.tableId, table);
        for (ServerTable.Seat seat : table.seats) {
            service.comeUp(seat.link, table, table.tableId, -1);
            service.sitDown(seat.link, table, seat.place, table.tableId);
        }
        table.startParty();
    }

    private static TableEventInfo pairEvent(TableListEventType kind, Invitation invitation, Account who) {
        TableEventInfo event = new TableEventInfo();
        event.hasKind = true;
        event.kind = kind;
        event.hasInvitationId = true;
        event.invitationId = invitation.id;
        event.hasInviterUserId = true;
        event.inviterUserId = who.userId;
        event.hasNick = true;
        event.nick = who.nick;
        return event;
    }

    // helpers ////////////////////////////////////////////////////////////////

    private static OperationResponse answer(ResultCode code, String message) {
        OperationResponse response = new OperationResponse();
        response.ok = true;
        response.result = GameService.result(code);
        if (message != null) {
            response.result.hasMessage = true;
            response.result.message = message;
        }
        return response;
    }

    private static ParameterMessage discrete(String name, ParameterMessagesContainer.ParamType type) {
        ParameterMessage param = new ParameterMessage();
        param.hasName = true;
        param.name = name;
        param.hasType = true;
        param.type = type;
        param.hasMode = true;
        param.mode = ParameterMode.DISCRETE;
        param.items = new ArrayList<>();
        return param;
    }

    private static ParameterMessage gameTypes() {
        ParameterMessage gameType = discrete("gtype", ParameterMessagesContainer.ParamType.INT);
        for (int value : GameService.GAME_TYPES) {
            gameType.items.add(GameService.bound(value));
        }
        return gameType;
    }

    private static ParameterMessage stakes() {
        ParameterMessage stake = discrete("stake", ParameterMessagesContainer.ParamType.INT);
        for (long value : GameService.STAKES) {
            stake.items.add(GameService.bound(value));
        }
        return stake;
    }

    private static long number(List<GameResultParameter> params, String name, long byDefault) {
        for (GameResultParameter param : params) {
            if (name.equals(param.name) && param.hasValue) {
                return param.value.value;
            }
        }
        return byDefault;
    }

    private static String string(List<GameResultParameter> params, String name) {
        for (GameResultParameter param : params) {
            if (name.equals(param.name) && param.hasValue) {
                return param.value.stringValue;
            }
        }
        return null;
    }
}
