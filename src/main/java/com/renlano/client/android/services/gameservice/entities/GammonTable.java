/*
 * Keeps the client-side state of one backgammon-family table and drives a turn from the dice roll
 * to the sent move. Server move messages enter through onGameMove, which either runs
 * performRollDice or replays a received chain through moveChecker. The local player's taps arrive
 * in onPlaceNotification as select, put, roll, double and undo actions. selectChecker and
 * putChecker edit the shared game object in extraInfo (state, moveIndex, dice, history board and
 * move counter), and onMoveFinished2 hands over the turn and sends the chain. After each step the
 * table sends listeners Bundles of board, human-move and history data under numeric action ids,
 * and keeps the auto-move, auto-roll, auto-out and confirm-move flags in step with preferences and
 * server session parameters.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.SparseArrayCompat;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.GammonApplication;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActionDefinition;
import unnamed.ByteOps;
import unnamed.ByteParam;
import unnamed.CodecTable;
import unnamed.CodecVariant;
import unnamed.CommonUtils;
import unnamed.CommonUtils2;
import unnamed.ContextHolderBase;
import unnamed.DeviceInfoMessage;
import unnamed.DispatchRunnable6;
import unnamed.EntryMessage;
import unnamed.MessagingServiceBinder;
import unnamed.GameActionsService;
import unnamed.GameEventType;
import unnamed.GameResult;
import unnamed.GameResultParameter;
import unnamed.GameState2;
import unnamed.GameStateException;
import unnamed.GammonBaseTable;
import unnamed.GameLog;
import unnamed.GammonGameStates;
import unnamed.KeyValueMessage;
import unnamed.LogUtils;
import unnamed.MiscUtils;
import unnamed.MiscUtils3;
import unnamed.MoveChainBuilder;
import unnamed.MoveMessage;
import unnamed.MoveMessageType;
import unnamed.MoveType;
import unnamed.MultiTypeHandler;
import unnamed.OmSdk;
import unnamed.ParameterBound;
import unnamed.ParcelCreator;
import unnamed.PlaceInfo;
import unnamed.PlayerSeat;
import unnamed.PrefsUtils;
import unnamed.SessionCallback;
import unnamed.SituationCache;
import unnamed.StringUtils2;
import unnamed.SubRecordMessage;
import unnamed.TableData;
import unnamed.TableParamUtils;
import unnamed.RosterMessagingService;
import unnamed.TableEvent;
import unnamed.TableEventInfo;
import unnamed.TelemetryEventMessage;
import unnamed.TimerType;

/**
 * Also a preference listener: applyTableState registers it and clearListeners unregisters it, so
 * preference changes reach the table only between those calls.
 */
public class GammonTable extends Table implements SharedPreferences.OnSharedPreferenceChangeListener, GammonGameStates {

    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_STATE;
    /**
     * Rules engine created in initState together with extraInfo; performRollDice has it decode a
     * roll, and putChecker points it at the mover's color once all 15 checkers are out.
     */
    public ContextHolderBase gameEngine;
    /**
     * Comes from the gtype table parameter or from a restored snapshot; initState builds an engine
     * only for 1 or 2, and findAutoMove and performRollDice branch on 1 versus other values.
     */
    public int gameType;
    public boolean autoMoveLocal; // Real auto move state
    public boolean autoMoveRemote; // Auto move state that should be on server
    /**
     * The constructor switches it on; setAutoRoll triggers a roll at once when it is switched on
     * while the game waits in state 8.
     */
    public boolean autoRoll;
    /**
     * When set, findAutoMove plays a first move whose target is the player's out slot.
     */
    public boolean autoOut;
    /**
     * When set, a chain the player finishes by hand waits in state 15 for CONFIRM_MOVE or UNDO
     * instead of ending the turn at once.
     */
    public boolean confirmMove;
    /**
     * Computed in putHumanMove for state 1 and reused as fromFlags in state 2, so it shows the
     * points that were selectable before the current checker was picked.
     */
    public boolean[] selectableCheckers;
    /**
     * Defaults to true when the table has no doubling parameter; putHumanMove offers DOUBLE only
     * while it is set.
     */
    public boolean doublingEnabled = true;
    /**
     * Becomes non-null when a chain bears off the last checker or the game is over; putChecker
     * then sends the final chain and stops the turn.
     */
    public ActionDefinition pendingTurnState;
    /**
     * True when the move builder held exactly one entry in movesByIndex after the latest roll;
     * isAutoMoveActive needs this and autoMoveLocal together.
     */
    public boolean singleMoveAvailable;
    /**
     * Seed passed to the engine's createState in initState; setTableInfo rebuilds it before
     * initState can use it.
     */
    public byte[] initialStateData = null; // {0, 1, 0, 0, -1}
    /**
     * Holds the application context; only the first constructor creates it.
     */
    public MultiTypeHandler contextHolder;

    static {
        DEFAULT_STATE = 0;
        // Replaces the shared Table.CREATOR once, when this class is first loaded, before any
        // instance exists.
        Table.CREATOR = new ParcelCreator(1);
    }

    /**
     * Subscribes the messaging service to this table id and then loads the saved play flags; a
     * failed subscription is ignored and construction carries on.
     */
    public GammonTable(long tableId, AppService appService) {
        super(tableId, appService);

        MultiTypeHandler handler = new MultiTypeHandler(14, false);
        RosterMessagingService matchingService = appService.getMessagingService();

        try {
            ((MessagingServiceBinder) matchingService.getService()).subscribeTable(tableId);
        } catch (RemoteException e) {
        }

        handler.target = appService.getApplicationContext();
        this.contextHolder = handler;

        // Initialize auto-move value from application settings:
        GammonApplication application = getGammonApplication();
        // Each flag is applied with doUpdate false, so loading a value never writes it back.
        // setAutoMove notifies only when the flag differs from the field, which starts false, so a
        // saved true produces an action 12 notice.
        boolean autoMoveFlag = application.prefs.getBoolean("KEY_SETTINGS_AUTO_MOVE", true);
        Log.d("GammonTable", ">>>> Load AutoMoves from Settings: " + autoMoveFlag);
        setAutoMove(autoMoveFlag, false);

        // AutoRoll is always on
        boolean autoRollFlag = true;
        Log.d("GammonTable", ">>>> Load AutoRoll from Settings: " + autoRollFlag);
        // The saved preference is not consulted here: setAutoRoll(true) flips the field from false
        // and notifies action 13, and no roll follows because extraInfo is still null.
        setAutoRoll(autoRollFlag, false);
        // Initialize auto-out value from application settings:
        boolean autoOutFlag = application.prefs.getBoolean("KEY_SETTINGS_AUTO_OUT", true);
        Log.d("GammonTable", ">>>> Load AutoOut from Settings: " + autoOutFlag);
        // Unlike setAutoMove, setAutoOut and setConfirmMove notify listeners on every call,
        // whether or not the value changed.
        setAutoOut(autoOutFlag, false);
        // Initialize confirm move value from application settings:
        boolean confirmFlag = application.prefs.getBoolean("KEY_SETTINGS_CONFIRM_MOVE", false);
        Log.d("GammonTable", ">>>> Load ConfirmMove from Settings: " + confirmFlag);
        setConfirmMove(confirmFlag, false);
    }

    /**
     * Finds the constant in GammonGameStates whose int value equals value, searching names
     * starting U_ when local is true and G_ otherwise. The first static final match wins; a field
     * that cannot be read as an int throws IllegalArgumentException, which is printed and skipped.
     * A value no constant holds yields UNKNOWN_GAME_STATE.
     */
    public static String getGameStateName(int value, boolean local) {
        Field[] fields = GammonGameStates.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                String fieldName = field.getName();

                if (local) {
                    if (fieldName.startsWith("U_")) {
                        if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                            if (value == field.getInt(null)) {
                                return field.getName();
                            }
                        }
                    }
                } else {
                    if (fieldName.startsWith("G_")) {
                        if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                            if (value == field.getInt(null)) {
                                return field.getName();
                            }
                        }
                    }
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return "UNKNOWN_GAME_STATE";
    }

    @Override
    public final void setTableInfo(TableData tableInfo) {
        super.setTableInfo(tableInfo);
        if (tableInfo != null) {
            List list = tableInfo.settings.params;

            gameType = TableParamUtils.getIntParam("gtype", list);

            ParameterBound bound = TableParamUtils.findParam(ParameterMessagesContainer.ParamType.BOOLEAN, "doubling", list);
            // A missing doubling parameter means doubling is allowed.
            doublingEnabled = bound == null ? true : bound.boolValue;
            Log.d("GammonTable", "parseTableProfile() Play with doubling: " + doublingEnabled);

            // The seed is rebuilt on every call, before initState can use it.
            this.initialStateData = new byte[]{0, 1, 0, 0, -1};
            // initState runs only when no game object exists yet, so a state restored by
            // applyTableState is kept.
            if (this.extraInfo == null) {
                initState();
            }
        }
    }

    @Override
    public final void onGameStarted(TableEventInfo info) {
        // Rebuilds the game object from the party state carried by the start event.
        Log.d("GammonTable", "startGame:\n" + MiscUtils3.toDebugString(info));
        applyTableState(info.partyState);
    }

    /**
     * Auto move counts only when the player enabled it and the latest roll left a single entry in
     * movesByIndex; both must hold.
     */
    public final boolean isAutoMoveActive() {
        return autoMoveLocal && singleMoveAvailable;
    }

    /**
     * Returns one move encoded as a short, with the source point in the high byte and the target
     * in the low byte, or -1 when the player must choose. allMoves must hold at least one chain
     * and extraInfo must be set, because the first chain is read unconditionally. For gameType 1,
     * an active auto move with a single chain plays that chain's first move at once; other types
     * go straight to the out and shared-first-move checks.
     */
    public final short findAutoMove(List allMoves) {

        if (this.gameType == 1) {
            // Rusnardy auto-move variants:
            // 1. Auto-move is on and only one move chain is available:
            if (this.isAutoMoveActive() && allMoves.size() == 1) {
                Log.d("GammonTable", "checkLocalAutoMoveForRusnardy: local auto move! (moves.length == 1)");
                return ((CodecTable) allMoves.get(0)).getMove(0);
            }

            // Index of our OUT place
            ByteParam myPlayer = getMyPlayer();
            // A spectator is treated as color 0. The out slot comes from the dice helper: white's
            // for color 0, black's otherwise.
            int outPlace = (myPlayer == null ? (byte) 0 : myPlayer.color) == 0
                    ? this.extraInfo.dice.getWhiteOutIndex()   //- For White-player
                    : this.extraInfo.dice.getBlackOutIndex();  //- For Black-player

            // 2. Auto-move is on; move chains start with the same move as the first chain
            byte startPlace0 = ((CodecTable) allMoves.get(0)).getFrom(0);
            byte finishPlace0 = ((CodecTable) allMoves.get(0)).getTo(0);
            boolean isEqual = true;
            // The scan stops at the first chain whose opening move reaches the out slot while
            // autoOut is set; gameType 1 takes that move without the safety test used in the other
            // branch.
            for (CodecTable moveList : (List<CodecTable>) allMoves) {
                isEqual = startPlace0 == moveList.getFrom(0) && finishPlace0 == moveList.getTo(0);
                // 3. Return "OUT" auto-move:
                if (this.autoOut && moveList.getTo(0) == outPlace) {
                    Log.d("GammonTable", "checkLocalAutoMoveForRusnardy: return out move!");
                    return moveList.getMove(0);
                }
            }
            // Falls back to the first chain's first move when auto move is active and isEqual is
            // still true after the scan.
            if (this.isAutoMoveActive() && isEqual) {
                Log.d("GammonTable", "checkLocalAutoMoveForRusnardy: no variant of 1st move!!!");
                return ((CodecTable) allMoves.get(0)).getMove(0);
            }

        } else {
            // Backgammon auto-move variants:
            // Index of our OUT place
            ByteParam myPlayer = getMyPlayer();
            int outPlace = (myPlayer == null ? (byte) 0 : myPlayer.color) == 0
                    ? this.extraInfo.dice.getWhiteOutIndex()   //- For White-player
                    : this.extraInfo.dice.getBlackOutIndex();  //- For Black-player

            // Auto-move is on; move chains start with the same move as the first chain
            byte startPlace0 = ((CodecTable) allMoves.get(0)).getFrom(0);
            byte finishPlace0 = ((CodecTable) allMoves.get(0)).getTo(0);
            boolean isEqual = true;
            for (CodecTable moveList : (List<CodecTable>) allMoves) {
                isEqual = startPlace0 == moveList.getFrom(0) && finishPlace0 == moveList.getTo(0);
                // Return "OUT" auto-move when it is safe:
                if (this.autoOut && moveList.getTo(0) == outPlace
                        && this.isSafeOut(moveList.getFrom(0))) {
                    return moveList.getMove(0);
                }
            }
            if (this.isAutoMoveActive() && isEqual) {
                Log.d("GammonTable", "checkLocalAutoMoveForBackgammon: no variant of 1st move!!!");
                return ((CodecTable) allMoves.get(0)).getMove(0);
            }

        }
        // Callers treat -1 as no auto move: performRollDice then sets moveIndex 1 and shows the
        // player's choices.
        return -1;
    }

    /**
     * Decides whether bearing off can be played automatically. It refuses when the opponent has
     * any checker on the bar, then scans the six points at the player's end of the board: points 0
     * to 5 when the player is color 0, 23 down to 18 for color 1. startPosition is only logged.
     */
    private boolean isSafeOut(int startPosition) {
        LogUtils.logValue(startPosition, "isSafeOut for ", "GammonTable");

        ByteOps dice = this.extraInfo.dice;
        byte[] enemyBoard = dice.points;
        ByteParam myPlayer = getMyPlayer();
        // Spectators count as color 0, so the opponent checked here is color 1.
        if (dice.countOnBar(enemyBoard, (byte) (1 - (myPlayer == null ? (byte) 0 : myPlayer.color))) > 0) {
            Log.d("GammonTable", "isSafeOut: Opp have hited checker!");
            return false;
        }

        ByteParam me = getMyPlayer();
        if ((byte) (1 - (me == null ? (byte) 0 : me.color)) == 1) {
            int minOpp = -1;
            int maxOur = -1;
            // minOpp records the lowest point holding a color 1 checker and maxOur the highest
            // holding a color 0 checker. Example: an opponent on point 2 and own checkers on 1 and
            // 4 give minOpp 2 and maxOur 4, and 4 > 2 refuses; with no opponent checker minOpp
            // stays -1 and the test passes.
            for (int i = 0; i <= 5; i++) {
                // Check for first enemy checker
                if (ByteOps.countCheckers(i, 1, dice.points) > 0 && minOpp == -1) {
                    LogUtils.logValue(i, "isSafeOut: have enemy checker max at ", "GammonTable");
                    minOpp = i;
                }
                // Check for last player checker
                if (ByteOps.countCheckers(i, 0, dice.points) > 0 && maxOur < i) {
                    LogUtils.logValue(i, "isSafeOut: we have our checker at ", "GammonTable");
                    maxOur = i;
                }
            }

            if (maxOur > minOpp && minOpp > -1) {
                Log.d("GammonTable", "isSafeOut: return false: my checkers before enemy!");
                return false;
            }
        } else {
            int minOur = 99;
            int maxOpp = -1;
            // Mirror scan from 23 down: maxOpp is the highest point with a color 0 checker and
            // minOur the lowest with a color 1 checker. Example: color 0 on 20 and own checkers on
            // 19 and 22 give minOur 19 < maxOpp 20, which refuses; minOur starts at 99, so an
            // empty zone passes.
            for (int i = 23; i >= 18; i--) {
                // Check for first enemy checker
                if (ByteOps.countCheckers(i, 0, dice.points) > 0 && maxOpp == -1) {
                    LogUtils.logValue(i, "isSafeOut: have enemy checker max at ", "GammonTable");
                    maxOpp = i;
                }
                // Check for last player checker
                if (ByteOps.countCheckers(i, 1, dice.points) > 0 && minOur > i) {
                    LogUtils.logValue(i, "isSafeOut: we have our checker at", "GammonTable");
                    minOur = i;
                }
            }

            if (minOur < maxOpp) {
                Log.d("GammonTable", "isSafeOut: return false: my checkers before enemy!");
                return false;
            }
        }
        return true;
    }

    /**
     * dieValue on the game object is used as the color to move, so this returns the player seated
     * with that color, or null before a game object exists.
     */
    public final ByteParam getCurrentPlayer() {
        GammonBaseTable extra = this.extraInfo;
        if (extra == null) {
            return null;
        }
        return extra.getPlayerByColor(extra.dieValue);
    }

    public final GammonApplication getGammonApplication() {
        return (GammonApplication) appService.getApplication();
    }

    /**
     * Looks up the local human's seat; null means the user is only watching or that seat has no
     * player yet.
     */
    public final ByteParam getMyPlayer() {
        PlayerSeat place = getPlace(humanPlaceNumber);
        if (place != null) {
            return place.player;
        }
        return null;
    }

    /**
     * Rolls dice
     */
    public final void rollDice() {
        // Needs a game object. A game in state 11 asks for the opening roll and any other state
        // asks for a normal roll; either way the state becomes 12, and the server's answer is
        // handled by performRollDice.
        GammonBaseTable backgammonGame = this.extraInfo;

        boolean firstRoll = backgammonGame.state == 11;
        backgammonGame.setState(12);
        backgammonGame.moveIndex = 0;
        // The same setDiceState(-1, 3) call is repeated in performRollDice before the dice are
        // reset with state 0.
        backgammonGame.dice.setDiceState(-1, (byte) 3);
        sendMoveRequest(firstRoll
                ? MoveMessageType.ROLL_1ST_DICES_REQ
                : MoveMessageType.ROLL_DICES_REQ, null, (short) -1);
    }

    /**
     * A null list leaves the seats untouched. Otherwise every seat's player is cleared first, so a
     * player missing from the list ends up unseated. Each entry's color is decoded from its nested
     * EntryMessage bytes, and the new ByteParam is stored both in the game's two-slot players
     * array, indexed by color, and on the matching seat. extraInfo must already exist.
     */
    public final void updatePlayers(List players) throws InvalidProtocolBufferMicroException {
        if (players != null) {
            ByteParam[] seatPlayers = new ByteParam[players.size()];
            HashMap places = this.places;
            Iterator iterator = places.keySet().iterator();
            while (iterator.hasNext()) {
                ((PlayerSeat) places.get((Integer) iterator.next())).player = null;
            }
            for (int i = 0; i < players.size(); ++i) {
                SubRecordMessage parentMessage = (SubRecordMessage) players.get(i);
                byte[] data = parentMessage.data.toByteArray();
                byte color = (byte) ((EntryMessage) new EntryMessage().mergeFrom(data)).color;
                int placeNum = parentMessage.place;
                String nick = parentMessage.user.nick;

                // Update cached information about players
                ByteParam player1 = new ByteParam(placeNum, color);
                player1.name = nick;
                GammonBaseTable backgammonGame = this.extraInfo;
                if (backgammonGame.players == null) {
                    backgammonGame.players = new ByteParam[2];
                }
                // A color other than 0 or 1 would index outside players; the exception stops the
                // update partway and leaves earlier entries applied.
                if (color != 0 && color != 1) {
                    throw new IllegalArgumentException(StringUtils2.withValue(color, "Wrong player's color: "));
                }
                backgammonGame.players[color] = player1;

                PlayerSeat stack = super.getPlace(placeNum);
                if (stack != null) {
                    stack.player = player1;
                    stack.playerName = nick;

                    // Timers are touched only when the message marks a value as present, so an
                    // absent field keeps the seat's previous remaining time.
                    if (((SubRecordMessage) players.get(i)).hasPartyTime) {
                        // Party timer
                        long partyTime = ((SubRecordMessage) players.get(i)).partyTime;
                        stack.setTimerRemainingTime(TimerType.PARTY, partyTime);
                    }
                    if (((SubRecordMessage) players.get(i)).hasMatchTime) {
                        // Match timer
                        long matchTime = ((SubRecordMessage) players.get(i)).matchTime;
                        stack.setTimerRemainingTime(TimerType.MATCH, matchTime);
                    }
                }
            }
        }
    }

    /**
     * False for spectators; otherwise compares the local color with the color to move held in
     * dieValue.
     */
    public final boolean isMyTurn() {
        ByteParam player = this.getMyPlayer();
        return player != null && player.color == this.extraInfo.dieValue;
    }

    /**
     * Plays one step as if the user tapped the source and then the target; used for auto moves and
     * for replaying a chain received in a MOVE message.
     */
    public final void moveChecker(int cI, int cf) {
        Log.d("GammonTable", "moveChecker: move " + cI + "->" + cf);
        selectChecker(cI);
        putChecker(cf);
    }

    /**
     * Handles a roll result from the server and chooses the next step of the turn. The first two
     * data bytes are the dice. The opening roll puts the game in state 7 and gives the turn to
     * color 0 when die 0 is higher, else to color 1, so a tie goes to color 1. Example: an opening
     * roll of 5 and 3 lets color 0 move first.
     */
    public final void performRollDice(MoveMessage message) {
        Log.d("GammonTable", "performRollDices: md=" + MiscUtils3.toDebugString(message));
        GammonBaseTable backgammonGame = this.extraInfo;

        ByteOps dice = backgammonGame.dice;
        byte firstDieValue = message.data.byteAt(0);
        byte secondDieValue = message.data.byteAt(1);
        byte[] dieValues = dice.diceValues;
        if (dieValues != null) {
            dieValues[0] = firstDieValue;
            dieValues[1] = secondDieValue;
        }
        backgammonGame.dice.setDiceState(-1, (byte) 3);
        boolean isFirstRoll = message.type == MoveMessageType.ROLL_1ST_DICES_RES;

        backgammonGame.setState(isFirstRoll ? 7 : 9);
        backgammonGame.moveIndex = 0;

        ByteOps dice1 = backgammonGame.dice;
        if (backgammonGame.state == 7) {
            if (dice1.diceValues[0] > dice1.diceValues[1]) {
                backgammonGame.dieValue = 0;
            } else {
                backgammonGame.dieValue = 1;
            }
        }

        dice1.setDiceState(-1, (byte) 0);

        // The engine decodes moves after every normal roll, but after the opening roll only
        // outside gameType 1; a gameType 1 opening roll instead leads to startPlayerMove further
        // down.
        if (gameType == 2 || backgammonGame.state == 9) {
            gameEngine.decode(backgammonGame);
        }

        Bundle bundle = new Bundle();
        putBoardState(bundle);
        bundle.putInt("curMovePlaceNum", getCurrentPlayer().place);
        bundle.putByte("KEY_CURRENT_MOVING_PLAYER_COLOR", getCurrentPlayer().color);

        // cubeValue serves as the number of steps available after decoding. Zero means the roll
        // cannot be played, except after a gameType 1 opening roll, which is not decoded and so is
        // not read as blocked. Example: gameType 2, state 9, cubeValue 0 sets KEY_GOT_NO_MOVES and
        // passes the turn.
        boolean gotNoMoves = backgammonGame.cubeValue == 0
                && (backgammonGame.state != 7 || gameType != 1);
        if (gotNoMoves) {
            bundle.putBoolean("KEY_GOT_NO_MOVES", true);
        }

        // Listeners get action 6 for the opening roll and action 7 otherwise; the move counter and
        // history are added only when it is the local player's turn.
        if (isFirstRoll) {
            notifyListeners(6, bundle);
        } else {
            if (this.isMyTurn()) {
                bundle.putInt("KEY_MOVE_COUNTER", this.extraInfo.scoreB);
                bundle.putParcelable("KEY_MOVE_MOVES_HISTORY",
                        new IMovesHistory(this));
            }
            notifyListeners(7, bundle);
        }

        Log.d("GammonTable", "performRollDices: moves amount = " + backgammonGame.cubeValue);
        // A blocked roll ends at once through state 10; onMoveFinished2 then passes the turn
        // without sending a MOVE.
        if (gotNoMoves) {
            backgammonGame.setState(10);
            backgammonGame.moveIndex = 0;

            onMoveFinished2();
            return;
        }

        HashMap movesByIndex = backgammonGame.clock.movesByIndex;
        // Must be set before the isAutoMoveActive checks below read it.
        this.singleMoveAvailable = movesByIndex != null && movesByIndex.size() == 1;

        // When it is not the local player's turn, the table falls through to the end and waits in
        // state 3.
        if (this.isMyTurn()) {
            if (backgammonGame.state == 7 && gameType == 1) {
                startPlayerMove();
                return;
            }
            backgammonGame.setState(1);
            // With auto move active nothing is played locally and moveIndex 0 hides the action
            // buttons; onGameMove replays even the player's own MOVE message while auto move is
            // active.
            if (this.isAutoMoveActive()) {
                backgammonGame.moveIndex = 0;
                return;
            }

            MoveChainBuilder clock = backgammonGame.clock;
            // Moves are computed for all points (-1) before looking for an auto-out or forced
            // first move.
            clock.computeMoves(this.extraInfo, -1);

            short autoMove = this.findAutoMove(clock.moves);
            if (autoMove != -1) {
                backgammonGame.moveIndex = 0;
                // Example: autoMove 0x0C05 splits into source 12 and target 5.
                byte fromIBAutoMove = (byte) (autoMove >> 8);
                byte toIBAutoMove = (byte) (autoMove & 0xff);

                Log.d("GammonTable", "performRollDices: Local Auto move: " + fromIBAutoMove + "->" + toIBAutoMove);
                this.moveChecker(fromIBAutoMove, toIBAutoMove);
                return;
            }
            backgammonGame.moveIndex = 1;
            this.rollDiceResultNotify();
            return;
        }
        backgammonGame.setState(3);
        backgammonGame.moveIndex = 0;
    }

    /**
     * Sends args with the name of actionId to every registered listener. A RemoteException from
     * one listener is dropped so the others are still called, and iterating the copy-on-write list
     * lets listeners be added or removed meanwhile.
     */
    public final void notifyListeners(int actionId, Bundle args) {
        for (SessionCallback listener : (CopyOnWriteArrayList<SessionCallback>) gameActionListeners) {
            try {
                listener.onNotice(args, CommonUtils2.actionToName(actionId));
            } catch (RemoteException ignored) {
            }
        }
    }

    /**
     * Refreshes the player's controls: builds the human move for the current state and sends it as
     * action 3.
     */
    public final void rollDiceResultNotify() {
        Bundle bundle = new Bundle();
        putHumanMove(bundle);
        notifyListeners(3, bundle);
    }

    /**
     * Sends the seat's own bundle through onMessage rather than onNotice; onMoveFinished2 uses
     * action 2 and the timer-start event uses action 1. The seat must exist.
     */
    public final void notifyPlayerMove(int moveId, int placeNumber) {
        PlayerSeat place = super.getPlace(placeNumber);
        Bundle bundle = new Bundle();
        place.writeToBundle(bundle);
        for (SessionCallback listener : (CopyOnWriteArrayList<SessionCallback>) gameActionListeners) {
            try {
                listener.onMessage(bundle, CommonUtils2.actionToName(moveId));
            } catch (RemoteException ignored) {
            }
        }
    }

    /**
     * Only MOVE requests carry data: board becomes the payload and last the checksum, and both are
     * ignored for every other type. The request is tied to the current partyId; on RemoteException
     * it is printed and not retried.
     */
    public final void sendMoveRequest(MoveMessageType moveCode, byte[] board, short last) {
        MoveMessage request = new MoveMessage();
        request.hasType = true;
        request.type = moveCode;

        if (moveCode == MoveMessageType.MOVE) {
            ByteStringMicro data = ByteStringMicro.copyFrom(board);
            request.hasData = true;
            request.data = data;
            request.hasChecksum = true;
            request.checksum = last;
        }

        try {
            ((GameActionsService) appService.getGameService().getService()).sendTableData(tableId,
                    request.toByteArray(), partyId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * @see #putLeavedPoints(Bundle)
     */
    public final void putBoardState(Bundle bundle) {
        // Needs a game object. Every array is copied, so later changes to the dice helper do not
        // alter a parcel already put in the bundle.
        ByteOps dice = this.extraInfo.dice;

        BoardState boardState = new BoardState();
        // Four rows, each of six points followed by a bar or out slot. The parcel names the
        // board's fields as the board screen reads them: board the points, dices the dice values,
        // whiteCheckers the dice states, moves the highlighted points, whiteCount/blackCount the
        // leaved points, then the out and bar indexes and each color's remaining and borne-off
        // counts in bar..dieState.
        // The bar and out slots are read before they are set below: the dump shows slot 0 there (a long
        // board has no bar).
        int[] wh = {
                12, 13, 14, 15, 16, 17, boardState.bar,
                18, 19, 20, 21, 22, 23, boardState.blackOff,
                11, 10, 9, 8, 7, 6, boardState.doublingCube,
                5, 4, 3, 2, 1, 0, boardState.whiteOff,
        };
        boardState.pointPositions = wh;

        boardState.whiteCount = dice.whiteLeavedPoints;
        boardState.blackCount = dice.blackLeavedPoints;
        byte[] diceStates = dice.diceStates;
        boardState.whiteCheckers = diceStates == null ? null : Arrays.copyOf(diceStates, diceStates.length);
        byte[] points = dice.points;
        boardState.board = points == null ? null : Arrays.copyOf(points, points.length);
        byte[] diceValues = dice.diceValues;
        boardState.dices = diceValues == null ? null : Arrays.copyOf(diceValues, diceValues.length);
        int[] highlightedPoints = dice.highlightedPoints;
        boardState.moves = highlightedPoints != null
                ? Arrays.copyOf(highlightedPoints, highlightedPoints.length) : null;

        boardState.blackOff = dice.getBlackOutIndex();
        boardState.whiteOff = dice.getWhiteOutIndex();
        boardState.bar = dice.getWhiteBarIndex();
        boardState.doublingCube = dice.getBlackBarIndex();
        // Color 1 figures go to cubeOwner and cubeValue, color 0 figures to turn and dieState.
        boardState.cubeOwner = dice.getRemaining((byte) 1);
        boardState.cubeValue = dice.getBorneOff((byte) 1);
        boardState.turn = dice.getRemaining((byte) 0);
        boardState.dieState = dice.getBorneOff((byte) 0);

        bundle.putParcelable("KEY_BOARD_STATE", boardState);
        Log.d("GammonTable", "putBoardStateToBundle:\n" + boardState);
    }

    /**
     * Puts the selected checker on moveTo and carries out everything that follows: die marking,
     * the board update, history records, listener notices, and end-of-game and end-of-turn
     * handling. moveTo equal to the selected point cancels the selection. Needs a selection,
     * because highlightedPoints element 0 is read as the source and the later elements as the
     * reachable targets.
     */
    public final void putChecker(int moveTo) {
        GammonBaseTable backgammonGame = this.extraInfo;
        Log.d("GammonTable", StringUtils2.builderWithValue(moveTo, "putChecker: cI = ", " cmu = ")
                .append(backgammonGame.dieValue).toString());

        ByteOps dice = backgammonGame.dice;
        ByteOps whiteBlackDice = this.extraInfo.dice;

        // Update dice states for the selected target
        if (whiteBlackDice.highlightedPoints != null) {
            int whiteBar = whiteBlackDice.getWhiteBarIndex();
            int blackBar = whiteBlackDice.getBlackBarIndex();
            int pointIndex;
            // Board points 0 to 23 are converted to the mover's own numbering; bar and out slots
            // above 23 are used unchanged.
            if (moveTo <= 23) {
                pointIndex = whiteBlackDice.toColorIndex(this.extraInfo.dieValue, moveTo);
            } else {
                pointIndex = moveTo;
            }
            int startIndex = whiteBlackDice.toColorIndex(this.extraInfo.dieValue, whiteBlackDice.highlightedPoints[0]);
            byte[] dieValues = whiteBlackDice.diceValues;
            byte[] checkers = whiteBlackDice.diceStates;
            // This branch covers steps that stay on the board or enter from a bar; bearing off
            // goes to the else branch, which uses dice.distance.
            if (pointIndex <= 23 && startIndex <= 23 || startIndex == blackBar || startIndex == whiteBar) {
                // Picking the source again frees every die that is not already used.
                if (startIndex == pointIndex) {
                    for (int i = 0; i < dieValues.length; i++) {
                        updateDieState(i, checkers[i] == 1 ? (byte) 1 : (byte) 0);
                    }
                } else {
                    int pointsMoved;
                    if (startIndex == blackBar) {
                        // Entering from a bar: from black's bar the distance is the bar index
                        // minus the target, from white's bar it is the target plus one, so a
                        // target at color index 2 costs 3 points.
                        pointsMoved = startIndex - pointIndex;
                    } else if (startIndex == whiteBar) {
                        pointsMoved = pointIndex + 1;
                    } else {
                        pointsMoved = Math.abs(startIndex - pointIndex);
                    }
                    byte dp = dieValues[0];
                    byte dq = dieValues[1];
                    int sum = dp + dq;
                    // A step using both dice. Example: dice 3 and 5 moving 8 points marks both
                    // with 2. With doubles such as 4 and 4, a distance above 8 marks both, while
                    // exactly 8 marks die 0 when it is unused, else die 1, and frees the other die
                    // unless it is used.
                    if (pointsMoved >= sum) {
                        if (dp == dq) {
                            if (pointsMoved > sum) {
                                updateDieState(0, (byte) 2);
                                updateDieState(1, (byte) 2);
                            } else if (checkers[0] != 1) {
                                updateDieState(0, (byte) 2);
                                if (checkers[1] != 1) {
                                    updateDieState(1, (byte) 0);
                                }
                            } else {
                                updateDieState(1, (byte) 2);
                                if (checkers[0] != 1) {
                                    updateDieState(0, (byte) 0);
                                }
                            }
                        } else {
                            updateDieState(0, (byte) 2);
                            updateDieState(1, (byte) 2);
                        }
                    } else {
                        // A single-die step marks the die whose value equals the distance and
                        // frees the others. Example: dice 3 and 5 moving 3 marks die 0 with 2 and
                        // frees die 1. On doubles the loop stops at the first match; the other die
                        // is freed when it was marked 2 before, or marked 2 when the matched die
                        // was already used.
                        for (int i = 0; i < dieValues.length; i++) {
                            if (dieValues[i] == pointsMoved) {
                                if (dieValues[0] == dieValues[1]) {
                                    updateDieState(i, checkers[i] == 1 ? (byte) 1 : (byte) 2);
                                    int i2;
                                    if (i == 0) {
                                        i2 = 1;
                                    } else {
                                        i2 = 0;
                                    }
                                    byte otherState = checkers[i2];
                                    if (otherState != 1 && otherState == 2) {
                                        updateDieState(i2, (byte) 0);
                                        break;
                                    }
                                    if (checkers[i] == 1) {
                                        updateDieState(i2, (byte) 2);
                                    }
                                    break;
                                }
                                updateDieState(i, checkers[i] == 1 ? (byte) 1 : (byte) 2);
                            } else {
                                updateDieState(i, checkers[i] == 1 ? (byte) 1 : (byte) 0);
                            }
                        }
                    }
                }
            } else {
                // Bearing off: the distance comes from dice.distance. Below the dice sum, the
                // smaller die that reaches is tried first, since the scan starts at index 1 when
                // die 1 is smaller. Example: dice 5 and 2 with distance 1 pick die 1, mark it 2
                // and free die 0 if it is unused.
                int pointsMoved = this.extraInfo.dice.distance(startIndex, pointIndex);
                byte dp = dieValues[0];
                byte dq = dieValues[1];
                int sum = dp + dq;
                if (pointsMoved < sum) {
                    int end = dieValues.length;
                    int dieI;
                    int inc;
                    if (dq < dp) {
                        dieI = dieValues.length - 1;
                        inc = -1;
                        end = -1;
                    } else {
                        dieI = 0;
                        inc = 1;
                    }
                    for (; dieI != end; dieI += inc) {
                        if (dieValues[dieI] >= pointsMoved && checkers[dieI] != 1) {
                            updateDieState(dieI, (byte) 2);
                            updateDieState(dieI == 0 ? 1 : 0, checkers[dieI == 0 ? 1 : 0] == 1 ? (byte) 1 : (byte) 0);
                            break;
                        }
                    }
                } else if (dp == dq) {
                    if (pointsMoved > sum) {
                        updateDieState(0, (byte) 2);
                        updateDieState(1, (byte) 2);
                    } else if (checkers[0] != 1) {
                        updateDieState(0, (byte) 2);
                        if (checkers[1] != 1) {
                            updateDieState(1, (byte) 0);
                        }
                    } else {
                        updateDieState(1, (byte) 2);
                        if (checkers[0] != 1) {
                            updateDieState(0, (byte) 0);
                        }
                    }
                } else {
                    updateDieState(0, (byte) 2);
                    updateDieState(1, (byte) 2);
                }
            }
        }
        // Tapping the selected source again deselects it and refreshes the controls; no move is
        // made.
        int[] auxiliaryIndexes = dice.highlightedPoints;
        if (moveTo == auxiliaryIndexes[0]) {
            dice.deselect(moveTo);
            this.rollDiceResultNotify();
            return;
        }

        // Compute move sequence
        int scoreB = backgammonGame.scoreB;
        List allMoves = backgammonGame.clock.getMoves();
        int startPoint = auxiliaryIndexes[0];
        // Each non-zero element encodes one step, with the source in the high byte and the target
        // in the low byte.
        short[] codecMoves = dice.findPath(allMoves, startPoint, moveTo);
        for (int moveNumber = 0; moveNumber < codecMoves.length; moveNumber++) {
            short nextMove = codecMoves[moveNumber];
            if (nextMove == 0) {
                break; // the chain ends at the first 0 element
            }

            // lastDie is true only for the final array element.
            boolean lastDie = moveNumber == codecMoves.length - 1;
            GammonBaseTable owner = dice.game;
            owner.scoreB++;
            byte from = (byte) (nextMove >> 8);
            byte finalPosition = (byte) (nextMove & 0xff);

            GameLog definition = owner.logger;
            StringBuilder builder = new StringBuilder("updateMovesHistory: mc = ");
            CommonUtils.appendPair(dice.game.scoreB, from, " start = ", "  dest = ", builder);
            definition.log(builder.append(finalPosition).toString());

            dice.moveTo(finalPosition, lastDie);

            GammonBaseTable owner2 = dice.game;
            // Die and history bookkeeping happens only in state 2, the player's own selection;
            // steps selected in state 4, as when an opponent's chain is replayed, skip it.
            if (owner2.state == 2) {
                // Mark the used die in the moves history
                int usedValue = dice.usedDieValue(owner2.dieValue, from, finalPosition);

                boolean found = false;
                int pi = 0;
                while (pi < dice.diceValues.length && !found) {
                    if (usedValue == dice.diceValues[pi]) {
                        byte[] dieStates = dice.diceStates;
                        if (dieStates[pi] == 2) {
                            GammonBaseTable owner3 = dice.game;
                            int moveCounter = owner3.scoreB;
                            owner3.board[moveCounter * 4 - 2] = (byte) pi;
                            if (dice.diceValues[0] == dice.diceValues[1]) {
                                if (moveCounter == 2) {
                                    dieStates[0] = 1;
                                } else if (moveCounter == 4) {
                                    dieStates[1] = 1;
                                }
                            } else {
                                dieStates[pi] = 1;
                            }
                            found = true;
                        }
                    }
                    pi++;
                    pi = (byte) pi;
                }

                // A checker borne off (target above 23) with a die larger than the distance needs
                // a second search, which accepts any die still marked 2 whose value is greater.
                if (!found && finalPosition > 23) {
                    int pi3 = 0;
                    while (pi3 < dice.diceValues.length && !found) {
                        if (usedValue < dice.diceValues[pi3]) {
                            byte[] dieStates = dice.diceStates;
                            if (dieStates[pi3] == 2) {
                                GammonBaseTable owner3 = dice.game;
                                int moveCounter = owner3.scoreB;
                                owner3.board[moveCounter * 4 - 2] = (byte) pi3;
                                if (dice.diceValues[0] == dice.diceValues[1]) {
                                    if (moveCounter == 2) {
                                        dieStates[0] = 1;
                                    } else if (moveCounter == 4) {
                                        dieStates[1] = 1;
                                    }
                                } else {
                                    dieStates[pi3] = 1;
                                }
                                found = true;
                            }
                        }
                        pi3++;
                        pi3 = (byte) pi3;
                    }
                }

                GammonBaseTable owner4 = dice.game;
                byte[] history = owner4.board;
                int offset = owner4.scoreB * 4;
                history[offset] = from;
                history[offset + 1] = finalPosition;
            }
        }

        // After the history is written, the board takes the whole move from the source to moveTo.
        dice.applyMove(startPoint, moveTo);

        IMovesHistory movesHistory = new IMovesHistory(this);
        Log.d("GammonTable", "putChecker: " + movesHistory);
        // For the opponent's moves, action 8 carries the new board, with the counter set one past
        // the value from before this chain.
        if (!this.isMyTurn()) {
            Bundle bundle = new Bundle();
            putBoardState(bundle);
            bundle.putInt("KEY_MOVE_COUNTER", scoreB + 1);
            bundle.putParcelable("KEY_MOVE_MOVES_HISTORY", movesHistory);
            this.notifyListeners(8, bundle);
        }

        ContextHolderBase facade = this.gameEngine;
        ByteOps boardDice = backgammonGame.dice;
        ActionDefinition definition;
        // The mover's out slot is the white out index plus the mover's color; 15 checkers there
        // ends the game, the engine is pointed at that color and pendingTurnState becomes
        // non-null.
        if (ByteOps.countAt(boardDice.getWhiteOutIndex() + backgammonGame.dieValue, boardDice.points) == 15) {
            backgammonGame.getPlayerByColor(backgammonGame.dieValue);
            backgammonGame.getPlayerByColor((byte) (1 - backgammonGame.dieValue));
            definition = new ActionDefinition(11);
            facade.selectContext(backgammonGame, backgammonGame.dieValue);
        } else {
            definition = null;
        }
        this.pendingTurnState = definition;

        // Sends one action 10 notice per step just played, numbered from the old count plus one.
        // Example: scoreB 1 before and 3 after sends counters 2 and 3.
        if (this.isMyTurn()) {
            for (int k = scoreB; k < backgammonGame.scoreB; ++k) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_MOVE_COUNTER", k + 1);
                bundle.putParcelable("KEY_MOVE_MOVES_HISTORY",
                        movesHistory);
                this.notifyListeners(10, bundle);
            }
        }

        // Leaved point counts are sent when the game ended or the steps played reach the available
        // count in cubeValue.
        if (this.pendingTurnState != null
                || backgammonGame.scoreB >= backgammonGame.cubeValue) {
            Bundle bundleLeaved = new Bundle();
            putLeavedPoints(bundleLeaved);
            this.notifyListeners(11, bundleLeaved);
        }

        // A finished game sends its chain here when the player picked it by hand, because
        // onMoveFinished2 is not reached on this path; the state then drops to 0.
        if (this.pendingTurnState != null) {
            if (backgammonGame.state == 2 && !this.isAutoMoveActive()) {
                byte[] auxiliaryBoard = backgammonGame.board;
                short auxiliaryShort = (short) OmSdk.boardHash(backgammonGame.dice.points);
                this.sendMoveRequest(MoveMessageType.MOVE, auxiliaryBoard, auxiliaryShort);
            }

            backgammonGame.setState(0);
            return;
        }

        // Steps remain: dice marked for this step become used. With at least three available
        // steps, die 0 is marked used only once two steps are played.
        if (backgammonGame.scoreB < backgammonGame.cubeValue) {
            GammonBaseTable backgammonGameExtra = this.extraInfo;

            if (backgammonGameExtra.cubeValue < 3) {
                byte[] checkers = backgammonGameExtra.dice.diceStates;
                for (int pointIndex = 0; pointIndex < checkers.length; ++pointIndex) {
                    if (checkers[pointIndex] == 2) {
                        checkers[pointIndex] = 1;
                    }
                }
            } else if (backgammonGameExtra.scoreB == 2) {
                backgammonGameExtra.dice.setDiceState(0, (byte) 1);
            }

            // Compare the played chain with all possible chains
            ArrayList movesList = backgammonGame.clock.movesList;
            CodecTable playingMoveList = new CodecTable(codecMoves, (short) -1);
            ArrayList<CodecTable> chainsContainer = new ArrayList<>();

            for (int moveListIndex = 0; moveListIndex < allMoves.size(); moveListIndex++) {
                CodecTable mvs = (CodecTable) allMoves.get(moveListIndex);

                boolean move = true;
                for (int moveIndex = 0; playingMoveList.hasMove(moveIndex) && move; moveIndex++) {
                    if (playingMoveList.getFrom(moveIndex) != mvs.getFrom(moveIndex)
                            || playingMoveList.getTo(moveIndex) != mvs.getTo(moveIndex)) {
                        move = false;
                    }
                }

                if (move) {
                    int oldLen = playingMoveList.moves.length;
                    short[] candidateMoves = mvs.moves;
                    if (candidateMoves.length > oldLen) {
                        // Keep the rest of the chain after the played moves
                        CodecTable mm = new CodecTable(-1, candidateMoves.length - oldLen);
                        int bi = 0;
                        int i = oldLen;
                        while (mvs.hasMove(i)) {
                            short restMove = mvs.getMove(i);
                            mm.moves[bi] = restMove;
                            i++;
                            bi++;
                        }
                        chainsContainer.add(mm);
                    }
                }
            }

            movesList.add(chainsContainer);

            // Outside a hand selection, or under auto move, the table just returns to state 1 for
            // the local player or state 3 otherwise.
            if (backgammonGame.state != 2 || this.isAutoMoveActive()) {
                if (this.isMyTurn()) {
                    backgammonGame.setState(1);
                    this.rollDiceResultNotify();
                    return;
                }
                backgammonGame.setState(3);
                return;
            }
            // The next step may again be forced: findAutoMove runs on the moves left and, if it
            // finds one, plays it at once through moveChecker, which re-enters putChecker.
            backgammonGame.setState(1);
            short fam = this.findAutoMove(backgammonGame.clock.getMoves());
            if (fam != -1) {
                backgammonGame.moveIndex = 0;
                this.moveChecker((byte) (fam >> 8), (byte) (fam & 0xff));
            } else {
                backgammonGame.moveIndex = 1;
                this.rollDiceResultNotify();

                // onCheckerOut is reached only when the mover has no checker on the bar and moveTo
                // was the mover's out slot.
                if (dice.countOnBar(dice.points, backgammonGame.dieValue) > 0) {
                    return;
                }

                int whiteOut = dice.getWhiteOutIndex();
                byte color = backgammonGame.dieValue;
                if (moveTo == whiteOut + color) {
                    dice.onCheckerOut(color);
                }
            }
        } else {
            // All steps played: every die is used. The turn ends now unless confirm move is on for
            // a hand-played turn, which then waits in state 15.
            byte[] checkers = dice.diceStates;
            for (int pointIndex = 0; pointIndex < checkers.length; ++pointIndex) {
                checkers[pointIndex] = 1;
            }

            if (!this.confirmMove) {
                this.onMoveFinished2();
            } else if (this.isMyTurn() && !this.isAutoMoveActive()) {
                backgammonGame.setState(15);
                this.rollDiceResultNotify();
            } else {
                this.onMoveFinished2();
            }
        }

        // Clears the selection; the early returns above leave it in place.
        dice.highlightedPoints = null;
    }

    /**
     * Put helpers
     */
    public final void putHumanMove(Bundle bundle) {
        // KEY_HUMAN_MOVE is added only when a human move applies; otherwise the bundle gets no
        // such key.
        GammonBaseTable backgammonGame = this.extraInfo;

        int gameState = backgammonGame.state;
        int moveIndex = backgammonGame.moveIndex;

        ByteParam currentPlayer = getCurrentPlayer();
        ByteParam myPlayer = getMyPlayer();
        HumanMove humanMove = null;
        // A human move is written only for the seated local player, and only when it is that
        // player's turn, no current player is known, or the opponent's double (state 14) waits
        // for the player's answer. Spectators get nothing.
        if (myPlayer != null && (currentPlayer == null || currentPlayer == myPlayer || gameState == 14)) {
            humanMove = new HumanMove();
            // The board screen reads fromPoint as the game state, toPoint as the ui mode, moveType
            // as the alternative target, fromFlags/toFlags/hitFlags as selectable, target and
            // highlighted points.
            int alternativeMoveIndex = -1;
            humanMove.moveType = -1;
            humanMove.moveList = new ArrayList<>();
            humanMove.fromPoint = gameState;
            humanMove.toPoint = moveIndex;
            // moveIndex 0 hides every action; rollDice, auto moves and the opponent's turn all set
            // it to 0.
            if (moveIndex != 0) {
                // While steps are being chosen, UNDO appears once at least one step is played,
                // after a null entry.
                if (gameState == 1 || gameState == 2) {
                    if (this.extraInfo.scoreB > 0) {
                        humanMove.addMove(null);
                        humanMove.addMove(MoveType.UNDO);
                    }
                } else if (gameState == 8) {
                    // With autoRoll no roll button is needed. DOUBLE joins ROLL_DICES only if
                    // doubling is on, isWorthDoubling agrees, doublingState is below 5, and the
                    // cube has no owner (-1) or belongs to the color to move.
                    if (!autoRoll) {
                        if (this.doublingEnabled && isWorthDoubling()) {
                            GammonBaseTable game = this.extraInfo;
                            if (game.doublingState < 5
                                    && (game.cubeOwner == -1 || game.cubeOwner == game.dieValue)) {
                                humanMove.addMove(MoveType.ROLL_DICES);
                                humanMove.addMove(MoveType.DOUBLE);
                            } else {
                                humanMove.addMove(MoveType.ROLL_DICES);
                            }
                        } else {
                            humanMove.addMove(MoveType.ROLL_DICES);
                        }
                    }
                } else if (gameState == 15) {
                    humanMove.addMove(MoveType.CONFIRM_MOVE);
                    humanMove.addMove(MoveType.UNDO);
                }
            }

            // State 1: each point except the two out slots is selectable when canSelectChecker
            // allows it; the array is cached for reuse while a checker is selected.
            if (gameState == 1) {
                ByteOps dice = this.extraInfo.dice;
                int num = dice.getPointCount();
                boolean[] selectableCheckers = new boolean[num];

                for (int index = 0; index < num; ++index) {
                    ByteOps dice1 = this.extraInfo.dice;
                    boolean check = index != dice1.getWhiteOutIndex()
                            && index != dice1.getBlackOutIndex()
                            && this.canSelectChecker(index);
                    selectableCheckers[index] = check;
                }

                humanMove.fromFlags = selectableCheckers;
                humanMove.hitFlags = selectableCheckers;
                this.selectableCheckers = selectableCheckers;
            } else if (gameState == 2) {
                humanMove.fromFlags = this.selectableCheckers;
                ByteOps dice = this.extraInfo.dice;
                int[] targetPoints = dice.highlightedPoints;

                // Targets come from highlightedPoints including element 0, so the selected source
                // is also marked and can be tapped to cancel.
                boolean[] auxiliaryIndexes = new boolean[dice.getPointCount()];
                for (int auxiliary : targetPoints) {
                    auxiliaryIndexes[auxiliary] = true;
                }
                humanMove.toFlags = auxiliaryIndexes;
                humanMove.hitFlags = auxiliaryIndexes;

                GammonBaseTable game = this.extraInfo;
                if (game.state == 2) {
                    ByteOps dice1 = game.dice;
                    int[] auxiliaryPoints = dice1.highlightedPoints;
                    byte[] dieValues = dice1.diceValues;

                    // The alternative target is the first listed one when there is a single
                    // target, when two targets coincide, or on doubles.
                    boolean balanceRequired = (auxiliaryPoints.length == 2)
                            || ((auxiliaryPoints.length == 3)
                            && (auxiliaryPoints[1] == auxiliaryPoints[2]))
                            || (dieValues[0] == dieValues[1]);

                    if (balanceRequired) {
                        alternativeMoveIndex = auxiliaryPoints[1];
                    } else {
                        // Otherwise the source is converted to the mover's numbering; black's bar
                        // stays as it is and white's bar counts as -1, so a target at color index
                        // p is p + 1 away.
                        int startPoint = auxiliaryPoints[0];
                        if (startPoint <= 23) {
                            startPoint = dice1.toColorIndex(game.dieValue, startPoint);
                        }
                        if (auxiliaryPoints[0] == dice1.getBlackBarIndex()) {
                            startPoint = auxiliaryPoints[0];
                        } else if (auxiliaryPoints[0] == dice1.getWhiteBarIndex()) {
                            startPoint = -1;
                        }

                        // Prefer the target reachable with the second die
                        boolean key = false;
                        // Example: dice 3 and 5, source 10 and targets at 13 and 15: 15 is five
                        // away, matching die 1, so it wins; an out slot wins at once in either
                        // pass.
                        for (int targetIndex = 1; targetIndex < auxiliaryPoints.length; ++targetIndex) {
                            int pointIndex = auxiliaryPoints[targetIndex];
                            if (pointIndex <= 23) {
                                pointIndex = dice1.toColorIndex(game.dieValue, pointIndex);
                            }

                            if (Math.abs(startPoint - pointIndex) == dieValues[1]
                                    || auxiliaryPoints[targetIndex] == dice1.getWhiteOutIndex()
                                    || auxiliaryPoints[targetIndex] == dice1.getBlackOutIndex()) {
                                alternativeMoveIndex = auxiliaryPoints[targetIndex];
                                key = true;
                                break;
                            }
                        }

                        // Only when no target matches die 1 does the second pass look for die 0.
                        if (!key) {
                            for (int targetIndex = 1; targetIndex < auxiliaryPoints.length; ++targetIndex) {
                                int pointIndex = auxiliaryPoints[targetIndex];
                                if (pointIndex <= 23) {
                                    pointIndex = dice1.toColorIndex(game.dieValue, pointIndex);
                                }
                                if (Math.abs(startPoint - pointIndex) == dieValues[0]
                                        || auxiliaryPoints[targetIndex] == dice1.getWhiteOutIndex()
                                        || auxiliaryPoints[targetIndex] == dice1.getBlackOutIndex()) {
                                    alternativeMoveIndex = auxiliaryPoints[targetIndex];
                                    break;
                                }
                            }
                        }
                    }
                }

                humanMove.moveType = alternativeMoveIndex;
            }
        }

        if (humanMove != null) {
            bundle.putParcelable("KEY_HUMAN_MOVE", humanMove);
        }
    }

    /**
     * Extract data about points from dice
     */
    public final void putLeavedPoints(Bundle toBundle) {
        // Same counts as whiteCount and blackCount in the board parcel, sent as plain ints; needs
        // a game object.
        ByteOps dice = this.extraInfo.dice;
        toBundle.putInt("KEY_WHITE_LEAVED_POINTS", dice.whiteLeavedPoints);
        toBundle.putInt("KEY_BLACK_LEAVED_POINTS", dice.blackLeavedPoints);
    }

    /**
     * Checker can be selected when it is ours and has more than one move
     */
    private boolean canSelectChecker(int cI) {
        // Before the first step of a turn, the move builder is recomputed for this point alone.
        // The checker counts only when the color to move has checkers there and buildIndexPath
        // returns more than one element.
        GammonBaseTable backgammonGame = this.extraInfo;
        ByteOps dice = backgammonGame.dice;
        byte currentMovePlayer = backgammonGame.dieValue;

        if (backgammonGame.scoreB == 0) {
            LogUtils.logValue(cI, "canSelectChecker: get All moves for index ", "GammonTable");
            backgammonGame.clock.computeMoves(backgammonGame, cI);
        }

        return ByteOps.countCheckers(cI, currentMovePlayer, dice.points) > 0
                && MoveChainBuilder.buildIndexPath(cI, backgammonGame.clock.getMoves()).length > 1;
    }

    /**
     * Marks cI as the source. Moves are recomputed for that point only before the first step of
     * the turn; later steps reuse the chains built so far. From state 1 the game goes to 2 and the
     * controls refresh; from any other state, as during a replayed chain, it goes to 4 without a
     * notice.
     */
    public final void selectChecker(int cI) {
        GammonBaseTable backgammonGame = this.extraInfo;
        Log.d("GammonTable", StringUtils2.builderWithValue(cI, "selectChecker: cI = ", " cmu = ")
                .append(backgammonGame.dieValue).toString());

        if (backgammonGame.scoreB == 0) {
            LogUtils.logValue(cI, "selectChecker: get All moves for index ", "GammonTable");
            backgammonGame.clock.computeMoves(backgammonGame, cI);
        }

        backgammonGame.dice.select(cI);

        new IMovesHistory(this);

        if (backgammonGame.state == 1) {
            backgammonGame.setState(2);

            if (!this.isAutoMoveActive()) {
                // moveIndex 2 shows the controls; under auto move it is left unchanged.
                backgammonGame.moveIndex = 2;
            }

            this.rollDiceResultNotify();
            return;
        }
        backgammonGame.setState(4);
        backgammonGame.moveIndex = 0;
    }

    /**
     * Only informs the server; the local flag changes in onPlayerSessionParameterChanged when an
     * automove parameter arrives.
     */
    public final void sendAutoMoveValue(boolean autoMove) {
        Log.d("GammonTable", ">>>>> sending new auto-move value to server: " + autoMove);
        sendBooleanParameter("automove", autoMove);
    }

    /**
     * Only informs the server; the local flag changes in onPlayerSessionParameterChanged when an
     * autoroll parameter arrives.
     */
    public final void sendAutoRollValue(boolean autoRoll) {
        Log.d("GammonTable", ">>>>> sending new auto-roll value to server: " + autoRoll);
        sendBooleanParameter("autoroll", autoRoll);
    }

    @Override
    public final void applyPlaceBuyin(PlayerSeat stack, PlaceInfo buyIn) {
        super.applyPlaceBuyin(stack, buyIn);
        for (GameResultParameter parameter : (List<GameResultParameter>) buyIn.sessionParameters) {
            // Check if this is a rebuy request
            if ("requestRebuy".equals(parameter.name)) {
                stack.isRebuy = parameter.value.boolValue;
            }
        }
    }

    /**
     * Builds a boolean game parameter with each has flag set alongside its value and hands it to a
     * background task for sending.
     */
    public final void sendBooleanParameter(String paramName, boolean newValue) {
        GameResultParameter param = new GameResultParameter();
        param.hasName = true;
        param.name = paramName;
        param.hasType = true;
        param.type = ParameterMessagesContainer.ParamType.BOOLEAN;

        ParameterBound bound = new ParameterBound();
        bound.hasBoolValue = true;
        bound.boolValue = newValue;
        param.hasValue = true;
        param.value = bound;

        IParameter parameter = new IParameter(param);
        getGammonApplication().runInBackground(new DispatchRunnable6(16, this, parameter));
    }

    @Override
    public final void initState() {
        int gameType = this.gameType;
        if (gameType != 0) {
            ActionDefinition definition = new ActionDefinition(24);
            ContextHolderBase dCFacade;
            if (gameType == 2) {
                dCFacade = new CodecVariant(0);
                dCFacade.definition = definition;
            } else if (gameType == 1) {
                dCFacade = new CodecVariant(1);
                dCFacade.definition = definition;
            } else {
                dCFacade = null;
            }

            // The engine builds the game object from the seed, and it replaces any previous game
            // in extraInfo below.
            GammonBaseTable backgammonGame = (GammonBaseTable) dCFacade.createState(this.initialStateData);
            backgammonGame.cubeOwner = -1;
            backgammonGame.doublingState = -1;

            this.extraInfo = backgammonGame;
            this.gameEngine = dCFacade;
        }
    }

    /**
     * Notifies action 12 and stores the flag only when it changes; with doUpdate the preference is
     * written even when the value is unchanged.
     */
    public final void setAutoMove(boolean flag, boolean doUpdate) {
        if (this.autoMoveLocal != flag) {
            Bundle args = new Bundle();
            args.putBoolean("KEY_AUTO_MOVE_LOCAL", flag);
            notifyListeners(12, args);
            this.autoMoveLocal = flag;
        }
        // Save auto-move value to Application Settings:
        if (doUpdate) {
            PrefsUtils.putBoolean(getGammonApplication().prefs, "KEY_SETTINGS_AUTO_MOVE", flag);
        }
    }

    @Override
    public final PlayerSeat createPlace(int placeNumber) {
        return new PlayerSeat(placeNumber);
    }

    /**
     * wasChanged compares with the saved preference, not with the field, so the preference is
     * written only when doUpdate is set and the value differs from storage. Listeners get action
     * 14 on every call.
     */
    public final void setAutoOut(boolean autoOut, boolean doUpdate) {
        boolean wasChanged = autoOut != getGammonApplication()
                .prefs.getBoolean("KEY_SETTINGS_AUTO_OUT", true);
        this.autoOut = autoOut;

        Bundle args = new Bundle();
        args.putBoolean("KEY_AUTO_OUT_LOCAL", autoOut);
        notifyListeners(14, args);

        // Save auto-out value to Application Settings:
        if (doUpdate && wasChanged) {
            PrefsUtils.putBoolean(getGammonApplication().prefs, "KEY_SETTINGS_AUTO_OUT", autoOut);
        }
    }

    /**
     * A roll happens only when the old value is false and the new one true while the game waits in
     * state 8; listeners get action 13 only on a change.
     */
    public final void setAutoRoll(boolean flag, boolean doUpdate) {
        if (this.autoRoll != flag) {
            Bundle args = new Bundle();
            args.putBoolean("KEY_AUTO_ROLL_LOCAL", flag);
            notifyListeners(13, args);
            if (!this.autoRoll) {
                GammonBaseTable backgammonGame = this.extraInfo;
                if (backgammonGame != null && backgammonGame.state == 8) {
                    this.rollDice();
                }
            }
            this.autoRoll = flag;
        }
    }

    /**
     * Same pattern as setAutoOut, with action 15 and a default of false for a missing preference.
     */
    public final void setConfirmMove(boolean confirmMove, boolean doUpdate) {
        boolean wasChanged = confirmMove != getGammonApplication()
                .prefs.getBoolean("KEY_SETTINGS_CONFIRM_MOVE", false);
        this.confirmMove = confirmMove;

        Bundle args = new Bundle();
        args.putBoolean("KEY_CONFIRM_MOVE_LOCAL", confirmMove);
        notifyListeners(15, args);

        // Save confirm move value to Application Settings:
        if (doUpdate && wasChanged) {
            PrefsUtils.putBoolean(getGammonApplication().prefs, "KEY_SETTINGS_CONFIRM_MOVE", confirmMove);
        }
    }

    /**
     * All die state changes during the move preview in putChecker go through here.
     */
    public final void updateDieState(int index, byte state) {
        this.extraInfo.dice.setDiceState(index, state);
    }

    /**
     * Returns bundle with Table Info and Table State (which changes with moves etc.)
     */
    @Override
    public final Bundle getTableBundle() {
        // Starts from the superclass's table info, then adds board, game state and leaved points
        // when a game exists. Turn details (mover, human move, counter, history) are added only
        // when partyId is not -1, and the human move only when the mover sits in the local seat.
        Bundle bundle = super.getTableBundle();

        GammonBaseTable backgammonGame = this.extraInfo;
        if (backgammonGame != null) {
            if (partyId != -1L) {
                ByteParam currentPlayer = this.getCurrentPlayer();
                int movePlaceNum = currentPlayer != null ? currentPlayer.place : -1;
                byte movePlayerColor = currentPlayer != null ? currentPlayer.color : -1;
                bundle.putInt("curMovePlaceNum", movePlaceNum);
                bundle.putByte("KEY_CURRENT_MOVING_PLAYER_COLOR", movePlayerColor);
                if (movePlaceNum == humanPlaceNumber && movePlaceNum >= 0) {
                    putHumanMove(bundle);
                    bundle.putInt("KEY_MOVE_COUNTER", this.extraInfo.scoreB);

                    if (this.extraInfo.board != null) {
                        bundle.putParcelable("KEY_MOVE_MOVES_HISTORY",
                                new IMovesHistory(this));
                    }
                }
            }
            putBoardState(bundle);
            bundle.putInt("KEY_GAME_STATE", backgammonGame.state);
            putLeavedPoints(bundle);
        }
        // KEY_IS_GAME_STARTED mirrors isFinished, which applyTableState sets after restoring and
        // onMatchFinished clears; false without a game.
        bundle.putBoolean("KEY_IS_GAME_STARTED", this.extraInfo == null ? false : this.extraInfo.isFinished);
        bundle.putSerializable("KEY_GAME_SITUATION", null);

        // Situation texts come from the messaging service cache under the common key, entry 0; a
        // missing entry gives an empty list, and each message becomes field1:field2.
        SituationCache situationCache = appService.getMessagingService().situationCache;
        situationCache.ensureLoaded();
        List situations = null;
        SparseArrayCompat compat = (SparseArrayCompat) situationCache.situations.get("common");
        if (compat != null) {
            situations = (List) compat.get(0);
        }
        if (situations == null) {
            situations = Collections.EMPTY_LIST;
        }
        ArrayList<String> messages = new ArrayList<>(situations.size());
        for (KeyValueMessage message : (List<KeyValueMessage>) situations) {
            messages.add(message.field1 + ":" + message.field2);
        }
        bundle.putStringArrayList("KEY_GAME_SITUATION_MESSAGES", messages);

        return bundle;
    }

    /**
     * For a seated user, true when number is the user's own seat; for a spectator the answer is
     * !checkSpectator.
     */
    public final boolean isPlayerPlace(int number, boolean checkSpectator) {
        ByteParam player = this.getMyPlayer();
        if (player != null) {
            return (player.place == number);
        } else return !checkSpectator && (player == null);
    }

    /**
     * Both branches enter state 8; with autoRoll the controls stay hidden (moveIndex 0), otherwise
     * moveIndex 1 lets putHumanMove offer ROLL_DICES.
     */
    public final void startPlayerMove() {
        GammonBaseTable backgammonGame = this.extraInfo;
        if (this.autoRoll) {
            Log.d("GammonTable", "startPlayerMove: autoRoll = true");
            backgammonGame.setState(8);
            backgammonGame.moveIndex = 0;
            return;
        }
        Log.d("GammonTable", "startPlayerMove: autoRoll = false");
        backgammonGame.setState(8);
        backgammonGame.moveIndex = 1;
    }

    @Override
    public final void onGameOver(List results) {
        // The first result marked win names the winner. The game object goes to state 5, every
        // seat becomes a spectator with party and move timers stopped and zeroed, and initState
        // then replaces extraInfo with a fresh game. Needs a non-empty results list and a named
        // player 0.
        String winner2 = "";
        for (GameResult result : (List<GameResult>) results) {
            if ("win".equals(result.result)) {
                winner2 = result.userName;
                break;
            }
        }
        GammonBaseTable backgammonGame = this.extraInfo;
        if (backgammonGame.getPlayer(0).name.equals(winner2)) {
            backgammonGame.getPlayer(0);
            backgammonGame.getPlayer(1);
        } else {
            backgammonGame.getPlayer(1);
            backgammonGame.getPlayer(0);
        }

        // Marks the turn as ended for code that reads pendingTurnState.
        pendingTurnState = new ActionDefinition(11);
        TableParamUtils.getIntParam("points", ((GameResult) results.get(0)).params);
        Log.d("GammonTable", "handleGameOver: match = null");

        // Show Result Dialog
        backgammonGame.setState(5);

        for (PlayerSeat place : (Collection<PlayerSeat>) places.values()) {
            place.setSpectatorStatus(1);
            place.stopTimer(TimerType.PARTY);
            place.setTimerRemainingTime(TimerType.PARTY, 0L);
            place.stopTimer(TimerType.MOVE);
            place.setTimerRemainingTime(TimerType.MOVE, 0L);
        }

        initState();
    }

    @Override
    public final void onPlaceNotification(int actionIndex, Bundle args) {
        // Dispatches a UI action from the local player. The index maps through
        // placeActionValues(13); an index out of range maps to 0, which falls to the default and
        // does nothing.
        int action;
        if (actionIndex >= 0 && actionIndex < MiscUtils.placeActionValues(13).length) {
            action = MiscUtils.placeActionValues(13)[actionIndex];
        } else {
            action = 0;
        }
        switch (action) {
            case 3:
                MoveType toMove = (MoveType) args.getSerializable("KEY_HUMAN_MOVE");

                if (toMove == MoveType.ROLL_DICES) {
                    this.rollDice();
                } else if (toMove == MoveType.UNDO) {
                    // Undo from the confirm state reopens step selection with the controls shown.
                    GammonBaseTable backgammonGame = this.extraInfo;
                    if (backgammonGame.state == 15) {
                        backgammonGame.setState(1);
                        backgammonGame.moveIndex = 1;
                    }
                    GammonBaseTable backgammonGame2 = this.extraInfo;
                    // With a checker selected, putting it back on its source cancels the selection
                    // first.
                    if (backgammonGame2.state == 2) {
                        this.putChecker(backgammonGame2.dice.highlightedPoints[0]);
                    }

                    int undoSize;
                    ByteOps dice = backgammonGame.dice;
                    ArrayList allMoves = dice.game.clock.movesList;
                    List lastChain = (List) CommonUtils.getFromEnd(1, allMoves);

                    // If only one chain of moves was detected -> take the current move counter
                    if (allMoves.size() == 1) {
                        GammonBaseTable owner = dice.game;
                        undoSize = owner.scoreB;

                        GameLog definition = owner.logger;
                        StringBuilder builder = new StringBuilder("UndoSize = ");
                        builder.append(undoSize);
                        builder.append(" (when allMoves.size = 1)");
                        definition.log(builder.toString());
                    } else {
                        GammonBaseTable owner = dice.game;
                        // All steps played: undo as many steps as the first tail chain in the last
                        // entry holds; the entry stays.
                        if (owner.scoreB >= owner.cubeValue) {
                            undoSize = MoveChainBuilder.countChainLength((CodecTable) lastChain.get(0));
                            GameLog definition = dice.game.logger;
                            StringBuilder builder = new StringBuilder("UndoSize = ");
                            builder.append(undoSize);
                            builder.append(" (when last Chain size taken)");
                            definition.log(builder.toString());
                        } else {
                            // Partial move: the step count to undo is the length difference
                            // between the first tails of the previous and last entries, and the
                            // last entry is removed. Example: tails of 4 and 2 undo 2 steps.
                            List previousChain = (List) CommonUtils.getFromEnd(2, allMoves);

                            int curSize = MoveChainBuilder.countChainLength((CodecTable) previousChain.get(0));
                            int lastChainSize = MoveChainBuilder.countChainLength((CodecTable) lastChain.get(0));
                            undoSize = curSize - lastChainSize;
                            allMoves.remove(lastChain);
                            GameLog definition = dice.game.logger;
                            StringBuilder builder = new StringBuilder("UndoSize = ");
                            builder.append(undoSize);
                            builder.append(" (when delta culc)");
                            definition.log(builder.toString());
                        }
                    }

                    // dice.undo runs once per step; listeners then get action 9 with the restored
                    // board, followed by the refreshed controls.
                    int i = 0;
                    while (i < undoSize) {
                        dice.undo();
                        ++i;
                    }

                    Bundle bundle2 = new Bundle();
                    putBoardState(bundle2);
                    bundle2.putInt("KEY_MOVE_COUNTER", backgammonGame.scoreB);
                    bundle2.putParcelable("KEY_MOVE_MOVES_HISTORY",
                            new IMovesHistory(this));
                    putLeavedPoints(bundle2);
                    notifyListeners(9, bundle2);
                    this.rollDiceResultNotify();
                } else if (toMove == MoveType.CONFIRM_MOVE) {
                    this.onMoveFinished2();
                } else if (toMove == MoveType.GIVE_UP) {
                    this.sendMoveRequest(MoveMessageType.GIVEUP_REQUEST,
                            null, (short) -1);
                } else if (toMove == MoveType.GIVE_UP_WIN) {
                    this.sendMoveRequest(MoveMessageType.GIVEUP_GAMMON_REQUEST,
                            null, (short) -1);
                }
                break;
            case 4:
                int ci = args.getInt("KEY_CHECKER_INDEX");
                this.selectChecker(ci);
                break;
            case 5:
                int ct = args.getInt("KEY_CHECKER_INDEX");
                this.putChecker(ct);
                break;
            case 6:
                // Asks the server for a double and waits in state 13.
                this.sendMoveRequest(MoveMessageType.DOUBLE_REQUEST, null, (short) -1);
                this.extraInfo.setState(13);
                break;
            case 7:
                this.rollDice();
                break;
            case 8:
                // The cube owner and doublingState change only in onGameMove, when a
                // DOUBLE_CONFIRMED message is handled.
                this.sendMoveRequest(MoveMessageType.DOUBLE_CONFIRMED, null, (short) -1);
                break;
            case 9:
                GammonBaseTable backgammonGame = this.extraInfo;
                // DOUBLE_CANCELLED is sent only while a game object exists with isFinished set.
                boolean gameFinished = backgammonGame != null && backgammonGame.isFinished;
                if (gameFinished) {
                    this.sendMoveRequest(MoveMessageType.DOUBLE_CANCELLED, null, (short) -1);
                }
                break;
            case 10:
                // Auto move and auto roll go only to the server here; auto out and confirm move
                // are applied and saved locally.
                boolean autoMoveFlag = args.getBoolean("KEY_AUTO_MOVE_LOCAL");
                sendAutoMoveValue(autoMoveFlag);
                break;
            case 11:
                boolean autoRollFlag = args.getBoolean("KEY_AUTO_ROLL_LOCAL");
                sendAutoRollValue(autoRollFlag);
                break;
            case 12:
                boolean autoOutFlag = args.getBoolean("KEY_AUTO_OUT_LOCAL");
                setAutoOut(autoOutFlag, true);
                break;
            case 13:
                boolean confirmMoveFlag = args.getBoolean("KEY_CONFIRM_MOVE_LOCAL");
                setConfirmMove(confirmMoveFlag, true);
                break;
            default:
                break;
        }
    }

    /**
     * Player finished the move
     */
    public final void onMoveFinished2() {
        // Ends the current turn. Listeners get action 2 for the mover's seat before the color to
        // move flips. A played turn (state 2 or 15) goes to state 3 and sends the history board
        // with a hash of the points as MOVE unless auto move is active. A blocked roll (state 10)
        // starts the next turn only if it is the local player's; any other state calls
        // startPlayerMove.
        GammonBaseTable backgammonGame = this.extraInfo;
        Log.d("GammonTable", "onMoveFinished()");
        notifyPlayerMove(2, getCurrentPlayer().place);

        Log.d("GammonTable", "userMoveComplete()...");

        // Pass the move to the other color
        backgammonGame.dieValue = backgammonGame.dieValue == 0 ? (byte) 1 : (byte) 0;

        int state = backgammonGame.state;
        if (state == 2 || state == 15) {
            backgammonGame.setState(3);
            backgammonGame.moveIndex = 0;

            if (!this.isAutoMoveActive()) {
                byte[] board = backgammonGame.board;
                short checksum = (short) OmSdk.boardHash(backgammonGame.dice.points);
                sendMoveRequest(MoveMessageType.MOVE, board, checksum);
            }
        } else if (state == 10) {
            if (this.isMyTurn()) {
                startPlayerMove();
            } else {
                backgammonGame.setState(3);
                backgammonGame.moveIndex = 0;
            }
        } else {
            startPlayerMove();
        }

        // The dice are cleared on every path.
        backgammonGame.dice.clearAll();
    }

    @Override
    public final void onMatchFinished() {
        // Unseats all players and clears isFinished; needs a game object.
        HashMap places = this.places;
        Iterator iterator = places.keySet().iterator();
        while (iterator.hasNext()) {
            ((PlayerSeat) places.get((Integer) iterator.next())).player = null;
        }
        this.extraInfo.isFinished = false;
    }

    @Override
    public final void onGameMove(int placeNumber, byte[] data) throws InvalidProtocolBufferMicroException {
        MoveMessage message = (MoveMessage) new MoveMessage().mergeFrom(data);
        MoveMessageType type = message.type;
        StringBuilder builder = new StringBuilder("*************************************************\n Handle move for player ");
        CommonUtils2.appendPlayer(placeNumber, super.getPlace(placeNumber).playerName, " (#", ") type = ", builder);
        Log.d("GammonTable", builder.append(type).append("\n*************************************************").toString());
        if (type == MoveMessageType.ROLL_1ST_DICES_RES) {
            Log.d("GammonTable", "handleRollDicesFirstTime: ROLL_1ST_DICES_RES: stop");
            performRollDice(message);
            return;
        }
        if (type == MoveMessageType.ROLL_DICES_RES) {
            performRollDice(message);
            return;
        }
        if (type == MoveMessageType.MOVE) {
            PlayerSeat place = super.getPlace(placeNumber);
            ByteParam movingPlayer = place != null ? place.player : null;
            ByteParam myPlayer = getMyPlayer();
            if (myPlayer != null && myPlayer == movingPlayer && !isAutoMoveActive()) {
                Log.d("GammonTable", "makeMove: My move received - skipping");
                if (autoMoveRemote != autoMoveLocal) {
                    Log.d("GammonTable", "makeMove: Change autoMove by MOVE event: " + autoMoveRemote);
                    setAutoMove(autoMoveRemote, true);
                }
            } else {
                Log.d("GammonTable", "makeMove: MOVE received");
                GammonBaseTable backgammonGame = this.extraInfo;
                // The received history replaces the local one; its second value gives the step
                // count, and scoreB restarts at 0 so the replayed putChecker calls count up from
                // there.
                backgammonGame.board = message.data.toByteArray();
                IMovesHistory history = new IMovesHistory(this);
                backgammonGame.cubeValue = history.historyData[1];
                backgammonGame.scoreB = 0;
                getCurrentPlayer();
                for (int i = 0; i < history.historyData[1]; i++) {
                    // Steps whose start equals their end are skipped.
                    if (history.getStartIndex(i) != history.getEndIndex(i)) {
                        int from = history.getStartIndex(i);
                        int to = history.getEndIndex(i);
                        if (from != to) {
                            moveChecker(from, to);
                        }
                    }
                }
            }
        } else if (type == MoveMessageType.DOUBLE_REQUEST) {
            // A double offered by another seat puts the game in state 14, where putHumanMove lets
            // the seated player answer; for a spectator isPlayerPlace returns true, so nothing
            // changes.
            if (!isPlayerPlace(placeNumber, false)) {
                this.extraInfo.setState(14);
            }
        } else if (type == MoveMessageType.DOUBLE_CONFIRMED) {
            isPlayerPlace(placeNumber, true);
            GammonBaseTable backgammonGame = this.extraInfo;
            // The cube goes to the color not moving and doublingState rises by one; if it is the
            // local player's turn with auto roll off, rollDice runs at once.
            backgammonGame.cubeOwner = (byte) (1 - backgammonGame.dieValue);
            backgammonGame.doublingState++;
            if (isMyTurn() && !autoRoll) {
                rollDice();
            }
        } else if (type == MoveMessageType.DOUBLE_CANCELLED) {
            if (isPlayerPlace(placeNumber, true)) {
                Log.d("GammonTable", "handleDoubleRequestCancelled: My DOUBLE_CANCELLED received - skipping");
            }
        } else if (type == MoveMessageType.GIVEUP_REQUEST) {
            isPlayerPlace(placeNumber, false);
        } else if (type == MoveMessageType.GIVEUP_GAMMON_REQUEST) {
            // A gammon give-up request from another seat in gameType 2 throws GameStateException.
            if (!isPlayerPlace(placeNumber, false) && gameType == 2) {
                throw new GameStateException();
            }
        } else if (type == MoveMessageType.GIVEUP_CANCELLED || type == MoveMessageType.GIVEUP_GAMMON_CANCELLED) {
            isPlayerPlace(placeNumber, false);
        }
    }

    @Override
    public final void onPartyFinished() {
    }

    @Override
    public final void onPartyStarted() {
        // Sends each listener the full table bundle together with the seat bundles; a
        // RemoteException is ignored per listener.
        Bundle bundle = getTableBundle();
        ArrayList array = getPlacesBundles();
        for (SessionCallback listener : (CopyOnWriteArrayList<SessionCallback>) gameActionListeners) {
            try {
                listener.onSessionListReceived(bundle, array);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("KEY_SETTINGS_AUTO_MOVE".equals(key)) {
            boolean autoMoveFlag = sharedPreferences.getBoolean(key, false);
            Log.d("GammonTable", ">>>>> auto-move flag is changed in settings, sending new auto-move value to server: " + autoMoveFlag);
            sendAutoMoveValue(autoMoveFlag);
        } else if ("KEY_SETTINGS_AUTO_ROLL".equals(key)) {
            boolean autoRollFlag = sharedPreferences.getBoolean(key, false);
            Log.d("GammonTable", ">>>>> auto-roll flag is changed in settings, sending new auto-roll value to server: " + autoRollFlag);
            sendAutoRollValue(autoRollFlag);
        } else if ("KEY_SETTINGS_AUTO_OUT".equals(key)) {
            boolean autoOutFlag = sharedPreferences.getBoolean(key, false);
            Log.d("GammonTable", ">>>>> auto-out flag is changed in settings: " + autoOutFlag);
            Bundle args = new Bundle();
            args.putBoolean("KEY_AUTO_OUT_LOCAL", autoOutFlag);

            try {
                ((GameActionsService) this.appService.getGameService().getService()).performHumanAction(
                        args, MiscUtils.placeAction(12), this.tableId);
            } catch (RemoteException e) {
            }
        } else if ("KEY_SETTINGS_CONFIRM_MOVE".equals(key)) {
            boolean confirmMoveFlag = sharedPreferences.getBoolean(key, false);
            Log.d("GammonTable", ">>>>> confirm move flag is changed in settings: " + confirmMoveFlag);
            Bundle args = new Bundle();
            args.putBoolean("KEY_CONFIRM_MOVE_LOCAL", confirmMoveFlag);

            try {
                ((GameActionsService) this.appService.getGameService().getService()).performHumanAction(
                        args, MiscUtils.placeAction(13), this.tableId);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final void onPlayerSessionParameterChanged(int placeNumber, String parameterName) {
        HashMap params = (HashMap) placeSessionParameters.get(placeNumber);
        GameResultParameter parameter =
                params == null ? null : (GameResultParameter) params.get(parameterName);

        if ("stack".equals(parameterName)) {
            PlayerSeat stack = super.getPlace(placeNumber);
            if (stack != null) {
                stack.buyIn = parameter.value.value;
                notifyPlaceAction(26, placeNumber, null);
            }
        } else if ("automove".equals(parameterName)) {
            // autoMoveRemote is stored even when applying is postponed, so onGameMove can apply it
            // when the player's own MOVE comes back.
            this.autoMoveRemote = parameter.value.boolValue;

            // During our own move the new value is applied only while rolling
            GammonBaseTable backgammonGame = this.extraInfo;
            // During the player's own turn in a game marked isFinished, the value is applied only
            // in state 8 or 6.
            if ((backgammonGame == null ? false : backgammonGame.isFinished) && this.isMyTurn()) {
                int state = this.extraInfo.state;
                if (state != 8 && state != 6) {
                    return;
                }
            }

            Log.d("GammonTable", "handlePlayerSessionParameterChanged: autoMove: " + autoMoveRemote);
            setAutoMove(this.autoMoveRemote, true);
        } else if ("autoroll".equals(parameterName)) {
            boolean autoRollFlag = parameter.value.boolValue;
            Log.d("GammonTable", "handlePlayerSessionParameterChanged: autoRoll: " + autoRollFlag);
            setAutoRoll(autoRollFlag, true);
        }
    }

    @Override
    public final void applyTableState(TelemetryEventMessage info) {
        ((BaseApplication) appService.getApplication()).prefs.registerOnSharedPreferenceChangeListener(this);

        if (info != null) {
            try {
                Log.d("GammonTable", "initGameState:\n" + MiscUtils3.toDebugString(info));
                byte[] data = info.gameState.toByteArray();
                DeviceInfoMessage message = (DeviceInfoMessage) new DeviceInfoMessage().mergeFrom(data);

                this.gameType = message.gameType;
                this.initState();

                GammonBaseTable backgammonGame = this.extraInfo;
                backgammonGame.table = this;
                backgammonGame.setState(message.state);
                backgammonGame.moveIndex = message.moveIndex;
                backgammonGame.dieValue = (byte) message.currentColor;
                if (message.hasStarted) {
                    backgammonGame.hasStarted = message.started;
                }

                backgammonGame.cubeOwner = (byte) message.cubeOwner;
                backgammonGame.scoreA = message.scoreA;
                backgammonGame.scoreB = message.moveCounter;
                backgammonGame.doublingState = (byte) message.doublingState;

                if (message.hasMoves) {
                    backgammonGame.board = message.moves.toByteArray();
                    // Byte 1 of the history board is the step count, the same value onGameMove
                    // reads from a received history.
                    backgammonGame.cubeValue = backgammonGame.board[1];
                }

                backgammonGame.dice.points = message.points.toByteArray();
                backgammonGame.dice.diceValues = message.diceValues.toByteArray();
                backgammonGame.dice.diceStates = message.diceStates.toByteArray();
                backgammonGame.clock.prepareBuffers(backgammonGame);
                int gameState = backgammonGame.state;
                if (gameState != 6 && gameState != 8) {
                    backgammonGame.clock.computeMoves(backgammonGame, -1);
                }
                backgammonGame.dice.finish();

                // Players are seated after the board is set, so the players array lands on the new
                // game object.
                this.updatePlayers(info.players);

                Log.d("GammonTable", "initPartyState: ", new GameStateException());
                this.extraInfo.isFinished = true;
                return;
            } catch (Exception e) {
                Log.e("GammonTable", "Can't restore the game state", e);
                return;
            }
        }
        // Without a snapshot no game object exists, and the methods that read extraInfo then have
        // nothing to work on.
        this.extraInfo = null;
    }

    @Override
    public final void clearListeners() {
        ((BaseApplication) appService.getApplication()).prefs.unregisterOnSharedPreferenceChangeListener(this);

        super.clearListeners();
    }

    @Override
    public final void handleEvent(TableEvent event) {
        // On timer start, listeners learn which seat moves (action 1), and a seated player's
        // controls are refreshed; a current player must exist. When the server answers a spectator
        // coming up, the local auto settings are sent.
        super.handleEvent(event);
        GameState2 eventType = event.type;
        if (eventType == GameState2.GAME_EVENT) {
            if (((TableEventInfo) event.data).type == GameEventType.TIMER_STARTED) {
                ByteParam player2 = this.getMyPlayer();
                ByteParam currentPlayer = this.getCurrentPlayer();
                String curPlayer = currentPlayer.name;
                int playerPlaceNumber = currentPlayer.place;

                Log.d("GammonTable",
                        ">> onMoveStarted() curPlayer=" + curPlayer + " place #" + playerPlaceNumber);

                notifyPlayerMove(1, playerPlaceNumber);
                if (player2 != null) {
                    rollDiceResultNotify();
                }

                Log.d("GammonTable", "<< onMoveStarted()");
            }
        } else if (eventType == GameState2.COME_UP_SPECTATOR_RESPONSE) {
            sendAutoMoveValue(autoMoveLocal);
            sendAutoRollValue(autoRoll);
        }

        Log.i("GammonTable", "onEvent() eventType=" + eventType);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the table id is written.
        dest.writeLong(this.tableId);
    }

    @Override
    public final boolean notifyGameActionListeners(int callbackMethodCode, Bundle args) {
        // Action 3 notices also carry the full table bundle.
        if (callbackMethodCode == 3) {
            args.putAll(getTableBundle());
        }
        return super.notifyGameActionListeners(callbackMethodCode, args);
    }

    // Checks whether doubling is still worth it for the table stakes
    private boolean isWorthDoubling() {
        // Compares the points after one more double with the number of stake units the minimum
        // buy-in covers. Example: buy-in 1000 and stake 100 allow 10; doublingState 1 gives 2^2 =
        // 4 < 10, so doubling is offered, and doublingState -1 gives 1. Any exception while
        // reading limits or stake, such as a zero stake, counts as worth doubling.
        long tableMaxPoints;
        byte doublingState;
        try {
            List list = this.tableInfo.settings.limits;
            tableMaxPoints = TableParamUtils.getMinBuyIn(list) / TableParamUtils.getIntParam("stake", list).intValue();
            doublingState = this.extraInfo.doublingState;
        } catch (Exception e) {
            Log.d("GammonTable", "isWorthDoubling: Error while min buyIn or stake retrieving in isWorthDoubling() methods!");
            return true;
        }

        int points = 1; // 2^0
        if (doublingState != -1) {
            points = (int) Math.pow(2, doublingState + 1);
        }

        return points < tableMaxPoints;
    }

    public GammonTable(long tableId, AppService appService, int flags) {
        // Only calls the superclass: the table is not subscribed, no context holder is made, and
        // the play flags keep their field defaults.
        super(tableId, appService);
    }
}
