// The stand-in game server (not the product's server): one backgammon table, its seats and its running game.
package com.renlano.standin.server;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ByteOps;
import unnamed.CodecTable;
import unnamed.CodecVariant;
import unnamed.DetailMessage;
import unnamed.DeviceInfoMessage;
import unnamed.EntryMessage;
import unnamed.GameEventType;
import unnamed.GameLog;
import unnamed.GameResult;
import unnamed.GameResultParameter;
import unnamed.GammonBaseTable;
import unnamed.ItemMessage;
import unnamed.MoveMessage;
import unnamed.MoveMessageType;
import unnamed.OmSdk;
import unnamed.ParameterBound;
import unnamed.PlaceInfo;
import unnamed.PlayerPresence;
import unnamed.SubRecordMessage;
import unnamed.TableData;
import unnamed.TableEventInfo;
import unnamed.TelemetryEventMessage;
import unnamed.TimerType;

/**
 * A two-seat backgammon table. Seat 0 plays white (color 0), seat 1 black. A seat is a logged-in
 * player or the server's robot, which plays legal moves that the client's own rules engine
 * computes. The table runs one party at a time: the opening roll, turns (the server rolls the
 * dice for every player), doubling and giving up, and the end, whose result moves chips between
 * the players' accounts (stake times the points won).
 */
public final class ServerTable {

    /** The highest the cube goes: a table's minimum buy-in covers the stake that many times. */
    public static final int MAX_CUBE = 8;

    /** One seat: a player on a link, or the robot (link null). */
    public static final class Seat {
        /** the seat and colour, 0 or 1; on the wire places count from 1, as the client's seats (place 1 white) */
        public final int place;
        public final long userId;
        public final String nick;
        public final Account account;
        public final ClientLink link;
        /** the seat's session parameters by name: automove, autoroll... */
        public final Map<String, GameResultParameter> params = new HashMap<>();
        /** ms left on the seat's party clock */
        public long partyTimeLeft;

        Seat(int place, long userId, String nick, Account account, ClientLink link) {
            this.place = place;
            this.userId = userId;
            this.nick = nick;
            this.account = account;
            this.link = link;
        }

        boolean isRobot() {
            return link == null;
        }

        boolean flag(String name, boolean byDefault) {
            GameResultParameter param = params.get(name);
            return param == null || !param.hasValue ? byDefault : param.value.boolValue;
        }
    }

    public final long tableId;
    public final GameService service;
    /** gtype: 1 long backgammon, 2 classic */
    public final int gameType;
    public final long stake;
    public final boolean doubling;
    public final long moveTime;
    public final long partyTime = GameService.PARTY_TIME;
    public final Seat[] seats = new Seat[2];
    private final Random random;

    public long partyId = -1;
    /** The running game; null between parties. */
    public GammonBaseTable game;
    private CodecVariant rules;
    /** The color to move, -1 before the opening roll. */
    public int mover = -1;
    /** The seat whose party clock runs (-1 for none), and since when. */
    private int clockPlace = -1;
    private long clockSince;
    /** The mover's dice are rolled and the table waits for the mover's move. */
    public boolean diceRolled;
    /** points of the game: 1, then doubled with each accepted double */
    public int cube = 1;
    /** the color that may double next; -1 while the cube is in the middle */
    public int cubeOwner = -1;
    public int doublingState = -1;
    /** The robot offered the mover's double and waits for the player's answer. */
    public boolean doubleOffered;
    /** the results of the last game, for its party's end */
    public List<GameResult> lastResults = new ArrayList<>();
    /** CASH, or TOURNAMENT for a tournament's table (its id in the settings' tournamentid) */
    public String category = "CASH";
    public long tournamentId;
    /** told the winning place when a game ends; null for none */
    public java.util.function.IntConsumer onGameOver;
    /** A table a player made (CashTables): its owner, its password (null for none), whether the list shows it. */
    public Account owner;
    public String password;
    public boolean listed;
    /** The users let past the password; the links that watch without a seat. */
    public final Set<Long> admitted = ConcurrentHashMap.newKeySet();
    public final Set<ClientLink> spectators = ConcurrentHashMap.newKeySet();

    public ServerTable(GameService service, long tableId, int gameType, long stake, boolean doubling, long moveTime, Random random) {
        this.service = service;
        this.tableId = tableId;
        this.gameType = gameType;
        this.stake = stake;
        this.doubling = doubling;
        this.moveTime = moveTime;
        this.random = random;
    }

    // what the client sees ///////////////////////////////////////////////////

    /** The table with every seat; humanPlace is the viewer's seat, -1 for a spectator. */
    public synchronized TableData toTableData(int humanPlace) {
        TableData data = new TableData();
        data.hasTableId = true;
        data.tableId = tableId;
        data.hasTitle = true;
        data.title = (gameType == 1 ? "Long backgammon" : "Backgammon") + ", stake " + stake;
        data.hasMaxPlayers = true;
        data.maxPlayers = seats.length;
        for (int place = 0; place < seats.length; place++) {
            PlaceInfo info = new PlaceInfo();
            info.hasPlaceNumber = true;
            info.placeNumber = place + 1;
            Seat seat = seats[place];
            if (seat != null) {
                info.hasPlayer = true;
                info.player = item(seat);
            }
            data.places.add(info);
        }
        if (owner != null) {
            data.hasOwnerUserId = true;
            data.ownerUserId = owner.userId;
            data.hasOwnerNick = true;
            data.ownerNick = owner.nick;
        }
        if (humanPlace >= 0) {
            data.hasHumanPlaceNumber = true;
            data.humanPlaceNumber = humanPlace + 1;
        }
        data.hasGameInProgress = true;
        data.gameInProgress = game != null;
        data.hasSettings = true;
        data.settings = new DetailMessage();
        data.settings.hasCategory = true;
        data.settings.category = category;
        if (tournamentId > 0) {
            data.settings.params.add(GameService.intParam("tournamentid", tournamentId));
        }
        data.settings.params.add(GameService.intParam("gtype", gameType));
        data.settings.params.add(GameService.boolParam("doubling", doubling));
        data.settings.params.add(GameService.intParam("stake", stake));
        data.settings.params.add(GameService.intParam("movetime", moveTime));
        data.settings.params.add(GameService.intParam("partytime", partyTime));
        data.settings.params.add(GameService.stringParam("gamemoney", "chips"));
        data.settings.limits.add(GameService.intParam("minbuyin", stake * MAX_CUBE));
        data.settings.limits.add(GameService.intParam("stake", stake));
        return data;
    }

    static ItemMessage item(Seat seat) {
        ItemMessage item = new ItemMessage();
        item.hasUserId = true;
        item.userId = seat.userId;
        item.hasNick = true;
        item.nick = seat.nick;
        item.hasOnlineStatus = true;
        item.onlineStatus = PlayerPresence.ON_PLACE;
        return item;
    }

    /**
     * The party's state as the client restores it: the game state (with the state the viewing
     * seat is in), the players with their colors, the party id.
     */
    public synchronized TelemetryEventMessage partyState(int viewerPlace) {
        TelemetryEventMessage state = new TelemetryEventMessage();
        state.hasPartyId = true;
        state.partyId = partyId;
        if (game == null) {
            return state;
        }
        DeviceInfoMessage gameState = new DeviceInfoMessage();
        gameState.hasGameType = true;
        gameState.gameType = gameType;
        gameState.hasState = true;
        gameState.state = clientState(viewerPlace);
        gameState.hasCurrentColor = true;
        gameState.currentColor = Math.max(mover, 0);
        gameState.hasStarted = true;
        gameState.started = game.hasStarted;
        gameState.hasCubeOwner = true;
        gameState.cubeOwner = cubeOwner;
        gameState.hasDoublingState = true;
        gameState.doublingState = doublingState;
        gameState.hasScoreA = true;
        gameState.scoreA = game.scoreA;
        gameState.hasPoints = true;
        gameState.points = ByteStringMicro.copyFrom(game.dice.points);
        gameState.hasDiceValues = true;
        gameState.diceValues = ByteStringMicro.copyFrom(diceRolled ? game.dice.diceValues : new byte[2]);
        gameState.hasDiceStates = true;
        gameState.diceStates = ByteStringMicro.copyFrom(diceRolled ? game.dice.diceStates : new byte[2]);
        if (diceRolled && game.board != null) {
            gameState.hasMoves = true;
            gameState.moves = ByteStringMicro.copyFrom(game.board);
        }
        state.hasGameState = true;
        state.gameState = ByteStringMicro.copyFrom(gameState.toByteArray());
        // the message's list starts as the shared empty one
        state.players = new ArrayList();
        chargeClock(clockPlace);
        for (int place = 0; place < seats.length; place++) {
            Seat seat = seats[place];
            if (seat == null) {
                continue;
            }
            SubRecordMessage player = new SubRecordMessage();
            player.hasPlace = true;
            player.place = place + 1;
            EntryMessage color = new EntryMessage();
            color.hasColor = true;
            color.color = place;
            player.hasData = true;
            player.data = ByteStringMicro.copyFrom(color.toByteArray());
            player.hasUser = true;
            player.user = item(seat);
            player.hasPartyTime = true;
            player.partyTime = seat.partyTimeLeft;
            state.players.add(player);
        }
        return state;
    }

    /** GammonGameStates as the viewer's client is in them now. */
    private int clientState(int viewerPlace) {
        if (mover < 0) {
            return 11;
        }
        if (doubleOffered) {
            return mover == viewerPlace ? 13 : 14;
        }
        if (!diceRolled) {
            return 8;
        }
        return mover == viewerPlace ? 1 : 3;
    }

    // the party //////////////////////////////////////////////////////////////

    /** A new game with both seats taken: the party starts, then the opening roll. */
    public synchronized void startParty() {
        partyId = service.nextId();
        rules = new CodecVariant(gameType == 2 ? 0 : 1);
        rules.definition = (GameLog) message -> { };
        game = (GammonBaseTable) rules.createState(new byte[]{0, 1, 0, 0, -1});
        mover = -1;
        diceRolled = false;
        cube = 1;
        cubeOwner = -1;
        doublingState = -1;
        doubleOffered = false;
        clockPlace = -1;
        for (Seat seat : seats) {
            seat.partyTimeLeft = partyTime;
        }
        TableEventInfo started = event(GameEventType.PARTY_STARTED);
        started.hasPartyId = true;
        started.partyId = partyId;
        broadcast(started);
        for (Seat seat : seats) {
            if (seat != null && !seat.isRobot()) {
                TableEventInfo gameStarted = event(GameEventType.GAME_STARTED);
                gameStarted.hasPartyState = true;
                gameStarted.partyState = partyState(seat.place);
                service.sendEvent(seat.link, gameStarted);
            }
        }
        service.log("table " + tableId + ": party " + partyId + " started");
        service.later(this::openingRoll);
    }

    /** Two different dice: the higher first die gives white (color 0) the first move. */
    public synchronized void openingRoll() {
        if (game == null || mover >= 0) {
            return;
        }
        int first = 1 + random.nextInt(6);
        int second;
        do {
            second = 1 + random.nextInt(6);
        } while (second == first);
        mover = first > second ? 0 : 1;
        game.dieValue = (byte) mover;
        broadcastMove(0, MoveMessageType.ROLL_1ST_DICES_RES, new byte[]{(byte) first, (byte) second});
        service.log("table " + tableId + ": opening roll " + first + "-" + second + ", color " + mover + " moves");
        if (gameType == 2) {
            // classic: the opening dice are the first move's
            setDice(first, second);
            startTurn();
        } else {
            // long backgammon: the winner of the opening roll rolls again for the first move
            rollFor(mover);
        }
    }

    /** The server rolls the mover's dice: for the robot, and for a player who lets it roll. */
    public synchronized void rollFor(int color) {
        if (game == null || color != mover || diceRolled) {
            return;
        }
        int first = 1 + random.nextInt(6);
        int second = 1 + random.nextInt(6);
        setDice(first, second);
        broadcastMove(color, MoveMessageType.ROLL_DICES_RES, new byte[]{(byte) first, (byte) second});
        service.log("table " + tableId + ": color " + color + " rolls " + first + "-" + second);
        startTurn();
    }

    private void setDice(int first, int second) {
        game.dieValue = (byte) mover;
        game.dice.diceValues[0] = (byte) first;
        game.dice.diceValues[1] = (byte) second;
        game.dice.diceStates[0] = 0;
        game.dice.diceStates[1] = 0;
        // the engine works out every legal move chain for these dice
        rules.decode(game);
        diceRolled = true;
    }

    /** The party clock that ran is charged up to now, and then the given seat's runs (-1: none). */
    private void chargeClock(int place) {
        long now = System.currentTimeMillis();
        if (clockPlace >= 0) {
            Seat seat = seats[clockPlace];
            seat.partyTimeLeft = Math.max(0, seat.partyTimeLeft - (now - clockSince));
        }
        clockPlace = place;
        clockSince = now;
    }

    /** The seat's move clock starts (again) with the whole move time, and its party clock runs. */
    private void startTimer(int place) {
        chargeClock(place);
        TableEventInfo timer = event(GameEventType.TIMER_STARTED);
        timer.hasPlaceNumber = true;
        timer.placeNumber = place + 1;
        timer.hasTimerType = true;
        timer.timerType = TimerType.MOVE;
        timer.hasTimeLeft = true;
        timer.timeLeft = moveTime;
        broadcast(timer);
    }

    /** The mover's clock starts; a turn without moves passes at once. */
    private void startTurn() {
        startTimer(mover);
        if (game.cubeValue == 0) {
            service.log("table " + tableId + ": color " + mover + " has no move");
            service.later(this::passTurn);
            return;
        }
        Seat seat = seats[mover];
        if (seat.isRobot()) {
            service.later(this::robotMove);
        } else {
            autoMove(seat);
        }
    }

    /** The player's only move, played for them as their client expects when they let the server move (also when they say so late). */
    public synchronized void autoMove(Seat seat) {
        if (game != null && diceRolled && seat.place == mover && seat.flag("automove", false)
                && game.clock.movesByIndex != null && game.clock.movesByIndex.size() == 1) {
            service.later(this::onlyMove);
        }
    }

    private synchronized void passTurn() {
        if (game != null && diceRolled && game.cubeValue == 0) {
            nextTurn();
        }
    }

    private synchronized void onlyMove() {
        if (game != null && diceRolled && seats[mover] != null && !seats[mover].isRobot()) {
            playChain((CodecTable) game.clock.moves.get(0));
        }
    }

    /** The robot plays a legal chain: the one that bears off or hits most, else any. */
    public synchronized void robotMove() {
        if (game == null || !diceRolled || !seats[mover].isRobot()) {
            return;
        }
        List chains = game.clock.moves;
        CodecTable best = null;
        int bestScore = Integer.MIN_VALUE;
        for (Object item : chains) {
            CodecTable chain = (CodecTable) item;
            int score = score(chain) * 8 + random.nextInt(8);
            if (score > bestScore) {
                bestScore = score;
                best = chain;
            }
        }
        playChain(best);
    }

    /**
     * How good the chain is for the mover: checkers borne off and opposing blots hit count for it,
     * blots of its own left on the points against it.
     */
    private int score(CodecTable chain) {
        byte[] board = game.dice.points.clone();
        int score = 0;
        for (int i = 0; chain.hasMove(i); i++) {
            int to = chain.getTo(i);
            if (to == game.dice.outIndex((byte) mover)) {
                score += 3;
            } else if (ByteOps.countCheckers(to, 1 - mover, board) == 1) {
                score += 2;
            }
            game.dice.step(board, (byte) mover, chain.getFrom(i), to);
        }
        for (int point = 0; point < 24; point++) {
            if (ByteOps.countCheckers(point, mover, board) == 1) {
                score -= 1;
            }
        }
        return score;
    }

    /** Plays the chain for the mover and shows it to every seat as the mover's MOVE. */
    private void playChain(CodecTable chain) {
        List<int[]> steps = new ArrayList<>();
        for (int i = 0; chain.hasMove(i); i++) {
            steps.add(new int[]{chain.getFrom(i), chain.getTo(i)});
        }
        byte[] history = apply(steps);
        MoveMessage move = new MoveMessage();
        move.hasType = true;
        move.type = MoveMessageType.MOVE;
        move.hasData = true;
        move.data = ByteStringMicro.copyFrom(history);
        move.hasChecksum = true;
        move.checksum = (short) OmSdk.boardHash(game.dice.points);
        broadcast(moveEvent(mover, move));
        afterMove();
    }

    /**
     * The steps on the server's board, and the move history the clients read: byte 1 the number
     * of steps, then per step its die index, hit flag, start and end.
     */
    private byte[] apply(List<int[]> steps) {
        byte[] history = new byte[4 + steps.size() * 4];
        history[1] = (byte) steps.size();
        byte[] dice = game.dice.diceValues;
        boolean[] used = new boolean[2];
        for (int i = 0; i < steps.size(); i++) {
            int from = steps.get(i)[0];
            int to = steps.get(i)[1];
            int pips = game.dice.usedDieValue((byte) mover, from, to);
            int die = dice[0] == pips && !used[0] ? 0 : dice[1] == pips && !used[1] ? 1 : used[0] ? 1 : 0;
            if (dice[0] != dice[1]) {
                used[die] = true;
            }
            int hit = game.dice.step(game.dice.points, (byte) mover, from, to);
            history[i * 4 + 2] = (byte) die;
            history[i * 4 + 3] = (byte) hit;
            history[i * 4 + 4] = (byte) from;
            history[i * 4 + 5] = (byte) to;
        }
        game.dice.finish();
        return history;
    }

    /** A player's MOVE: it must be one of the legal chains, and the boards must agree. */
    public synchronized boolean playerMove(Seat seat, MoveMessage move) {
        if (game == null || !diceRolled || seat.place != mover) {
            return false;
        }
        byte[] history = move.data.toByteArray();
        int count = history.length > 1 ? history[1] : 0;
        List<int[]> steps = new ArrayList<>();
        for (int i = 0; i < count && i * 4 + 5 < history.length; i++) {
            steps.add(new int[]{history[i * 4 + 4], history[i * 4 + 5]});
        }
        if (!isLegal(steps)) {
            service.log("table " + tableId + ": illegal move from " + seat.nick);
            return false;
        }
        byte[] before = game.dice.points.clone();
        apply(steps);
        if (move.hasChecksum && (short) move.checksum != (short) OmSdk.boardHash(game.dice.points)) {
            // the client's board differs from the server's: keep the server's and refuse
            System.arraycopy(before, 0, game.dice.points, 0, before.length);
            game.dice.finish();
            service.log("table " + tableId + ": board checksum of " + seat.nick + " differs");
            return false;
        }
        // the other seats see the move; the mover's client has made it already
        MoveMessage echo = new MoveMessage();
        echo.hasType = true;
        echo.type = MoveMessageType.MOVE;
        echo.hasData = true;
        echo.data = move.data;
        echo.hasChecksum = true;
        echo.checksum = move.checksum;
        broadcast(moveEvent(mover, echo));
        afterMove();
        return true;
    }

    /** The steps are a whole legal chain for the dice, in an order the rules allow. */
    private boolean isLegal(List<int[]> steps) {
        for (Object item : game.clock.moves) {
            CodecTable chain = (CodecTable) item;
            int length = 0;
            while (chain.hasMove(length)) {
                length++;
            }
            if (length != steps.size()) {
                continue;
            }
            boolean same = true;
            for (int i = 0; i < length && same; i++) {
                same = chain.getFrom(i) == steps.get(i)[0] && chain.getTo(i) == steps.get(i)[1];
            }
            if (same) {
                return true;
            }
        }
        return false;
    }

    private void afterMove() {
        if (ByteOps.countAt(game.dice.outIndex((byte) mover), game.dice.points) == 15) {
            // the mover's last checker is off: single, gammon or backgammon
            int kind = rules.selectContext(game, (byte) mover);
            endGame(mover, kind * cube, "");
            return;
        }
        nextTurn();
    }

    private void nextTurn() {
        TableEventInfo stop = event(GameEventType.TIMER_STOPED);
        stop.hasPlaceNumber = true;
        stop.placeNumber = mover + 1;
        stop.hasTimerType = true;
        stop.timerType = TimerType.MOVE;
        broadcast(stop);
        chargeClock(-1);
        game.dice.clearAll();
        diceRolled = false;
        mover = 1 - mover;
        game.dieValue = (byte) mover;
        Seat seat = seats[mover];
        if (seat.isRobot()) {
            service.later(this::robotTurn);
        } else if (seat.flag("autoroll", !doubling)) {
            service.later(() -> rollFor(mover));
        } else {
            // the player rolls, or doubles first: their clock runs from now
            startTimer(mover);
        }
    }

    /** The mover may offer a double: the table plays with the cube, it isn't the other's, and it may still grow. */
    private boolean mayDouble() {
        return doubling && cubeOwner != 1 - mover && cube < MAX_CUBE;
    }

    /**
     * Before its roll the robot doubles when it is ahead in the race by more than a tenth of the
     * player's pip count, and then waits for the player's answer; otherwise it rolls.
     */
    public synchronized void robotTurn() {
        if (game == null || diceRolled || doubleOffered || !seats[mover].isRobot()) {
            return;
        }
        if (mayDouble() && game.dice.pipCount((byte) mover) * 10 < game.dice.pipCount((byte) (1 - mover)) * 9) {
            doubleOffered = true;
            broadcastMove(mover, MoveMessageType.DOUBLE_REQUEST, null);
            startTimer(1 - mover);
            service.log("table " + tableId + ": " + seats[mover].nick + " doubles to " + cube * 2);
            return;
        }
        rollFor(mover);
    }

    /** The player answers the robot's double: taken, the game counts twice and the cube is theirs; passed, the game is lost. */
    public synchronized void doubleAnswer(Seat seat, boolean take) {
        if (game == null || !doubleOffered || seat.place == mover) {
            return;
        }
        doubleOffered = false;
        broadcastMove(seat.place, take ? MoveMessageType.DOUBLE_CONFIRMED : MoveMessageType.DOUBLE_CANCELLED, null);
        if (!take) {
            endGame(mover, cube, "double");
            return;
        }
        cube *= 2;
        doublingState++;
        cubeOwner = seat.place;
        service.log("table " + tableId + ": double taken, the game counts " + cube);
        service.later(() -> rollFor(mover));
    }

    /** The player asks for their dice (when the server doesn't roll for them). */
    public synchronized void rollRequest(Seat seat, boolean opening) {
        if (game == null || diceRolled) {
            return;
        }
        if (opening && mover < 0) {
            openingRoll();
        } else if (!opening && seat.place == mover) {
            rollFor(mover);
        }
    }

    /**
     * The mover offers to double. The robot takes it while its race is not far behind (its pip
     * count at most a tenth over the mover's), and passes otherwise, which loses the game at the
     * cube's value.
     */
    public synchronized void doubleRequest(Seat seat) {
        if (game == null || diceRolled || seat.place != mover || !mayDouble()) {
            return;
        }
        Seat other = seats[1 - mover];
        int moverPips = game.dice.pipCount((byte) mover);
        int otherPips = game.dice.pipCount((byte) (1 - mover));
        if (other.isRobot() && otherPips * 10 > moverPips * 11) {
            broadcastMove(other.place, MoveMessageType.DOUBLE_CANCELLED, null);
            endGame(mover, cube, "double");
            return;
        }
        cube *= 2;
        doublingState++;
        cubeOwner = 1 - mover;
        broadcastMove(other.place, MoveMessageType.DOUBLE_CONFIRMED, null);
        service.log("table " + tableId + ": double taken, the game counts " + cube);
        if (seat.flag("autoroll", !doubling)) {
            service.later(() -> rollFor(mover));
        }
    }

    /** The player gives up: the opponent wins the cube's value, twice it for a gammon give-up. */
    public synchronized void giveUp(Seat seat, boolean gammon) {
        if (game == null) {
            return;
        }
        broadcastMove(seat.place, gammon ? MoveMessageType.GIVEUP_GAMMON_REQUEST : MoveMessageType.GIVEUP_REQUEST, null);
        endGame(1 - seat.place, cube * (gammon ? 2 : 1), "giveup");
    }

    /** The game ends: the loser pays the winner stake times the points. */
    private void endGame(int winner, int points, String reason) {
        chargeClock(-1);
        List<GameResult> results = new ArrayList<>();
        for (Seat seat : seats) {
            boolean won = seat.place == winner;
            long amount = (won ? 1 : -1) * stake * points;
            if (seat.account != null) {
                seat.account.balance += amount;
                service.server.money.balanceChanged(seat.account);
                service.server.statistics.onGameOver(seat.account, won);
            }
            GameResult result = new GameResult();
            result.hasUserId = true;
            result.userId = seat.userId;
            result.hasUserName = true;
            result.userName = seat.nick;
            result.hasResult = true;
            result.result = won ? "win" : "loose";
            result.hasReason = true;
            result.reason = reason;
            result.params.add(GameService.intParam("points", points));
            result.params.add(GameService.intParam("money", Math.abs(amount)));
            results.add(result);
        }
        lastResults = results;
        service.log("table " + tableId + ": " + seats[winner].nick + " wins " + points + " point(s) (" + (reason.isEmpty() ? "game" : reason) + ")");
        TableEventInfo over = event(GameEventType.GAME_OVER);
        over.gameResults.addAll(results);
        broadcast(over);
        TableEventInfo finished = event(GameEventType.PARTY_FINISHED);
        finished.gameResults.addAll(results);
        broadcast(finished);
        game = null;
        mover = -1;
        diceRolled = false;
        doubleOffered = false;
        partyId = -1;
        if (onGameOver != null) {
            onGameOver.accept(winner);
        }
    }

    // sending ////////////////////////////////////////////////////////////////

    TableEventInfo event(GameEventType type) {
        TableEventInfo event = new TableEventInfo();
        event.hasType = true;
        event.type = type;
        event.hasTableId = true;
        event.tableId = tableId;
        return event;
    }

    private TableEventInfo moveEvent(int place, MoveMessage move) {
        TableEventInfo event = event(GameEventType.GAME_MOVE);
        event.hasPlaceNumber = true;
        event.placeNumber = place + 1;
        event.hasMoveData = true;
        event.moveData = ByteStringMicro.copyFrom(move.toByteArray());
        return event;
    }

    private void broadcastMove(int place, MoveMessageType type, byte[] data) {
        MoveMessage move = new MoveMessage();
        move.hasType = true;
        move.type = type;
        if (data != null) {
            move.hasData = true;
            move.data = ByteStringMicro.copyFrom(data);
        }
        broadcast(moveEvent(place, move));
    }

    /** To every player seated here, and to the spectators. */
    void broadcast(TableEventInfo event) {
        for (Seat seat : seats) {
            if (seat != null && !seat.isRobot()) {
                service.sendEvent(seat.link, event);
            }
        }
        for (ClientLink spectator : spectators) {
            service.sendEvent(spectator, event);
        }
    }

    public synchronized Seat seatOf(ClientLink link) {
        for (Seat seat : seats) {
            if (seat != null && seat.link == link) {
                return seat;
            }
        }
        return null;
    }

    static GameResultParameter param(String name, ParameterMessagesContainer.ParamType type, ParameterBound value) {
        GameResultParameter param = new GameResultParameter();
        param.hasName = true;
        param.name = name;
        param.hasType = true;
        param.type = type;
        param.hasValue = true;
        param.value = value;
        return param;
    }
}
