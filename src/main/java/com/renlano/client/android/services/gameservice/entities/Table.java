/*
 * Keeps the client-side state of one game table and turns incoming server events and responses
 * into updates of that state and callbacks to subscribed listeners. handleEvent is the single
 * entry point: it switches on the event's GameState2 ordinal, changes seats, timers, spectators or
 * party data, calls the abstract hooks that subclasses implement for their game type, and then
 * notifies SessionCallback listeners through notifyGameActionListeners or notifyPlaceAction.
 * setTableInfo rebuilds the seat map from a TableData profile, and new listeners receive a full
 * snapshot built from getTableBundle and getPlacesBundles. Threads waiting for a server response
 * register a TableSnapshot with setEventListener and are woken by notifyEventHandled once the
 * matching response or a password request is handled.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.SparseArrayCompat;
import androidx.core.app.NotificationCompat;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ContextHolderBase;
import unnamed.SpectatorsListListener;
import unnamed.NotificationChannel2;
import unnamed.UiUtils;
import unnamed.GameState2;
import unnamed.NotificationChannelUtils;
import unnamed.TableEvent;
import unnamed.SessionCallback;
import unnamed.TableSnapshot;
import unnamed.SetSessionParameterResponse;
import unnamed.GameTimer;
import unnamed.GameEventType;
import unnamed.StringUtils;
import unnamed.TimerType;
import unnamed.SitDownSpectatorResponse;
import unnamed.TableEventInfo;
import unnamed.CareerInfo;
import unnamed.GameResultParameter;
import unnamed.StandUpResponse;
import unnamed.AddBuyInResponse;
import unnamed.GameResult;
import unnamed.TableData;
import unnamed.TelemetryEventMessage;
import unnamed.IntentFactory;
import unnamed.ChangeSitOutResponse;
import unnamed.ComeUpSpectatorResponse;
import unnamed.ResultCode;
import unnamed.EventMessage;
import unnamed.OperationResultData;
import unnamed.GameSessionActions;
import unnamed.PlaceInfo;
import unnamed.ItemMessage;
import unnamed.MiscUtils3;
import unnamed.TableParamUtils;
import unnamed.GammonBaseTable;
import unnamed.PlayerSeat;

/**
 * Abstract base for a table; subclasses supply initState, createPlace and the game hooks, while
 * this class owns seat, spectator, timer and listener bookkeeping.
 */
public abstract class Table implements Parcelable {

    private static final String                TAG                = "Table";
    /**
     * Identifies the table in log lines and in the duplicate-listener exception message.
     */
    public final long                          tableId;
    /**
     * The only constructor shown assigns null here.
     */
    public final ContextHolderBase             dataSource;
    public final AppService                    appService;
    /**
     * Becomes true only after a come-up response with an OK result code.
     */
    public boolean                             initialized        = false;
    /**
     * Seats keyed by place number. setTableInfo puts a fresh seat for every place in the profile
     * but never clears the map, so a place number missing from a later profile keeps its old seat.
     */
    public final HashMap<Integer, PlayerSeat>  places;
    /**
     * -1 means the local user has no seat. It is set from the table profile and from a successful
     * sit-down response, and set back to -1 by a successful stand-up response.
     */
    public int                                 humanPlaceNumber;
    /**
     * -1 outside a party. PARTY_STARTED and the come-up table state set it, and PARTY_FINISHED
     * resets it to -1 after the hook has run.
     */
    public long                                partyId            = -1;
    public long                                ownerUserId;
    public String                              ownerNick;
    /**
     * Copy-on-write list, so the notify loops iterate over a snapshot and do not fail when a
     * callback adds or removes listeners during delivery.
     */
    public final CopyOnWriteArrayList<SessionCallback>  gameActionListeners       = new CopyOnWriteArrayList<SessionCallback>();
    public final CopyOnWriteArrayList<SpectatorsListListener> spectatorsListeners = new CopyOnWriteArrayList<SpectatorsListListener>();
    /**
     * Created lazily by the first addSpectatorsListener call and set back to null by
     * clearListeners. While it is null, spectator come-up, left and seat events skip all spectator
     * bookkeeping.
     */
    public HashMap<Long, IPlayerInfo>          spectators;
    /**
     * At most one waiting TableSnapshot per GameState2. setEventListener rejects a second one, and
     * notifyEventHandled removes an entry once its waiter has been woken.
     */
    public final HashMap<GameState2, TableSnapshot> eventListeners     = new HashMap<GameState2, TableSnapshot>();
    public GammonBaseTable                     extraInfo;
    public TableData                           tableInfo;
    /**
     * Put into the pending-action notification intent so the tap opens this table; -1 until
     * assigned elsewhere.
     */
    public int activeTableIndex = -1;

    /** Defines time when table become active again. */
    public long                                activationEndTimestamp;
    // table-wide timers, like the quorum timer
    public final HashMap<TimerType, GameTimer>                  timers             = new HashMap<TimerType, GameTimer>();

    // place session parameters
    public final SparseArrayCompat<HashMap<String, GameResultParameter>> placeSessionParameters = new SparseArrayCompat<HashMap<String, GameResultParameter>>();

    /**
     * Declared without a value in this class.
     */
    public static Parcelable.Creator<Table> CREATOR;

    /**
     * initState runs before appService and places are assigned, so a subclass's initState must not
     * use either. The closing setTableInfo(null) only stores null, because the rebuild branch
     * requires non-null info.
     */
    public Table(long tableId, AppService appService) {
        this.tableId = tableId;
        initState();
        this.dataSource = null;
        this.appService = appService;
        places = new HashMap<Integer, PlayerSeat>();
        humanPlaceNumber = -1;
        setTableInfo(null);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are reported in the parcel contents.
        return 0;
    }

    /*
     * Methods which must be overridden or implemented in child classes
     */

    public abstract void initState();
    /**
     *
     * @param placeNumber place number
     * @return not initialized place for current table type
     */
    public abstract PlayerSeat createPlace(int placeNumber);

    /**
     * Game hooks that handleEvent calls after it updates the shared state and before it notifies
     * listeners, so the subclass can change its own state first.
     */
    public abstract void onPartyStarted();
    public abstract void onGameStarted(TableEventInfo eventInfo);
    /**
     * placeNumber is -1 when the move event has no place. Any exception, including a protobuf
     * parse failure, is logged by handleEvent and rethrown as a RuntimeException.
     */
    public abstract void onGameMove(int placeNumber, byte[] data) throws InvalidProtocolBufferMicroException;
    /**
     * Called for a successful come-up response, after setTableInfo and before the activation
     * timestamp and partyId are taken from the state.
     */
    public abstract void applyTableState(TelemetryEventMessage eventInfo);
    public abstract void onPlaceNotification(int placeNumber, Bundle bundle);
    /**
     * Receives the server's result list, which may be null; listeners get the same list as a
     * bundle afterwards.
     */
    public abstract void onGameOver(List<GameResult> results);
    public abstract void onMatchFinished();
    /**
     * Runs while partyId still holds the finished party's id; the field is reset to -1 only after
     * this returns.
     */
    public abstract void onPartyFinished();
    /**
     * Called after the parameter has been stored in placeSessionParameters, so the hook can read
     * its new value there by name.
     */
    public abstract void onPlayerSessionParameterChanged(int placeNumber, String name);

    /*
     * Public methods
     */

    public void clearListeners() {
        // Listeners get the closing notice while still registered. Each then gets onClosed, and a
        // RemoteException from one callback is swallowed so the remaining callbacks still run.
        notifyGameActionListeners(31, null);
        for (SessionCallback callback : gameActionListeners) {
            try {
                callback.onClosed();
            } catch (RemoteException e) {}
        }
        Log.d(TAG, "clearing all game action listeners");
        gameActionListeners.clear();
        for (SpectatorsListListener listener : spectatorsListeners) {
            try {
                listener.onListenerRemoved();
            } catch (RemoteException e) {}
        }
        Log.d(TAG, "clearing all spectators list listeners");
        spectatorsListeners.clear();
        // Dropping the spectator map makes the next addSpectatorsListener fetch the list from the
        // game service again.
        spectators = null;
    }

    /*
     * Public getters and setters
     */

    public PlayerSeat getPlace(int placeNumber) {
        // Returns null for a place number that has no seat.
        return places.get(placeNumber);
    }

    public void setTableInfo(TableData tableInfo) {
        this.tableInfo = tableInfo;
        // A null profile only replaces the field and leaves seats, owner and human place
        // unchanged.
        if (tableInfo != null) {
            // -1 when the profile does not carry the local user's place.
            humanPlaceNumber = (tableInfo.hasHumanPlaceNumber) ? tableInfo.humanPlaceNumber : -1;
            ownerUserId = tableInfo.ownerUserId;
            ownerNick = tableInfo.ownerNick;

            int maxPlayers = tableInfo.places.size();
            List tableParams = tableInfo.settings.params;
            // getLongParam gives null when the parameter is absent; the matching seat timer is
            // then neither created nor given a total time.
            Long moveTime = TableParamUtils.getLongParam("movetime", tableParams);
            Long partyTime = TableParamUtils.getLongParam("partytime", tableParams);
            // The quorum timer is started only when the profile carries time left; otherwise its
            // current state is kept.
            if (tableInfo.hasQuorumTimeLeft) {
                startQuorumTimer(tableInfo.quorumTimeLeft);
            }
            // Create places
            for (int i = 0; i < tableInfo.places.size(); i++) {
                PlaceInfo placeInfo = tableInfo.places.get(i);
                int placeNumber = placeInfo.placeNumber;
                // Each profile gets a newly created seat, which later replaces any earlier seat
                // with the same number, so seat timers and flags come only from this profile.
                PlayerSeat place = createPlace(placeNumber);
                // sitOut defaults to false when the flag is absent, and sitOutRequested starts
                // equal to it.
                boolean sitOut = placeInfo.hasSitOut ? placeInfo.sitOut : false;
                place.sitOut = sitOut;
                place.sitOutRequested = sitOut;
                // Readiness counts only while no game runs, e.g. ready=true with
                // gameInProgress=true gives ready=false.
                place.ready = placeInfo.ready && !tableInfo.gameInProgress;
                String playerName = null;
                // Empty seats keep userId -1 and get the default player name below.
                long userId = -1;
                if (placeInfo.hasPlayer) {
                    ItemMessage playerInfo = placeInfo.player;
                    playerName = playerInfo.nick;
                    userId = playerInfo.userId;
                    place.onlineStatus = playerInfo.onlineStatus;
                    place.setSpectatorStatus(1);
                }
                place.playerName = playerName == null ? StringUtils.DEFAULT_STRING : playerName;
                place.userId = userId;
                if (moveTime != null) {
                    place.getOrCreateTimer(TimerType.MOVE).totalTime = moveTime;
                }
                if (partyTime != null) {
                    place.getOrCreateTimer(TimerType.PARTY).totalTime = partyTime;
                }
                // Takes the starting stack from the place's session parameters before the seat is
                // stored.
                applyPlaceBuyin(place, placeInfo);
                places.put(placeNumber, place);
            }
            // Listeners get the new profile as a Parcelable under "tableInfo". From the
            // constructor this branch never runs, so the first notice comes from a later profile.
            Bundle args = new Bundle();
            args.putParcelable("tableInfo", new ITableInfo(tableInfo));
            notifyGameActionListeners(15, args);
        }
    }

    /**
     * Scans every session parameter and lets the last "userBuyin" or "stack" entry win. buyIn
     * stays unchanged when neither name appears.
     */
    public void applyPlaceBuyin(PlayerSeat place, PlaceInfo placeData) {
        for (GameResultParameter sessionParam: placeData.sessionParameters) {
            String key = sessionParam.name;
            if ("userBuyin".equals(key) || "stack".equals(key)) {
                place.buyIn = sessionParam.value.value;
            }
        }
    }

    /*
     * Local methods
     */

    public final void startQuorumTimer(long millisUntilFinished) {
        Log.d(TAG, "timerStarted (" + TimerType.QUORUM + ") "
                + "millisUntilFinished=" + millisUntilFinished);
        GameTimer timer = getQuorumTimer();
        if (millisUntilFinished > 0) {
            timer.millisUntilFinished = millisUntilFinished;
            timer.active = true;
            timer.startTimestamp = System.currentTimeMillis();
            return;
        }
        timer.millisUntilFinished = 0;
        timer.active = false;
    }

    /**
     * Clears ready on every seat even when the quorum timer is already inactive; the timer itself
     * is reset only if it was active.
     */
    public final void stopQuorumTimer() {
        Iterator<PlayerSeat> iter = places.values().iterator();
        while (iter.hasNext()) {
            iter.next().ready = false;
        }
        GameTimer quorumTimer = getQuorumTimer();
        if (quorumTimer.active) {
            Log.d(TAG, "timerStopped(" + TimerType.QUORUM + ")");
            quorumTimer.reset();
            quorumTimer.active = false;
        }
    }

    /**
     * Creates and stores the quorum timer on first use, so callers never get null.
     */
    public final GameTimer getQuorumTimer() {
        GameTimer timer = timers.get(TimerType.QUORUM);
        if (timer == null) {
            timer = new GameTimer(TimerType.QUORUM);
            timers.put(TimerType.QUORUM, timer);
        }
        return timer;
    }

    /**
     * A listener already in the list is ignored. On the first subscription the spectator map is
     * filled from the game service's table players, and each entry is flagged as playing when its
     * userId matches a seat.
     */
    public final void addSpectatorsListener(SpectatorsListListener listener) {
        if (!spectatorsListeners.contains(listener)) {
            Log.d(TAG, "added spectators list listener: " + listener);
            if (spectators == null) {
                spectators = new HashMap<Long, IPlayerInfo>();
                List<IPlayerInfo> spectatorsList = appService.getGameService().getTablePlayers(this);
                for (IPlayerInfo spectator : spectatorsList) {
                    // The map is keyed by the userId from the player's ItemMessage; a later player
                    // with the same userId replaces an earlier one.
                    spectators.put(((ItemMessage) spectator.proto).userId, spectator);
                    spectator.playing = isSpectatorSeated(spectator);
                }
            }
            // The listener is added before its first callback, so it stays registered even if the
            // callback throws; the exception is only logged.
            try {
                spectatorsListeners.add(listener);
                // This list collects only spectators whose playing flag is false, i.e. those not
                // matched to a seat.
                ArrayList<IPlayerInfo> seated = new ArrayList<IPlayerInfo>();
                for (IPlayerInfo spectator : spectators.values()) {
                    if (!spectator.playing) {
                        seated.add(spectator);
                    }
                }
                listener.onSpectatorsListReceived(seated);
            } catch (Exception e) {
                Log.e(TAG, "Error during subscribing spectators list listener: " + listener, e);
            }
        }
    }

    /**
     * Linear scan over all seats comparing userId; the result depends on the current seat
     * assignments.
     */
    public final boolean isSpectatorSeated(IPlayerInfo spectator) {
        long spectatorUserId = ((ItemMessage) spectator.proto).userId;
        for (PlayerSeat place : places.values()) {
            if (place.userId == spectatorUserId) {
                return true;
            }
        }
        return false;
    }

    public final PlayerSeat getPlaceForEvent(TableEventInfo eventInfo) {
        // -1 when the event has no place number, which gives null without a lookup; an unknown
        // number also yields null.
        int placeNumber = eventInfo.hasPlaceNumber ? eventInfo.placeNumber : -1;
        return placeNumber != -1 ? getPlace(placeNumber) : null;
    }

    /**
     * @return list of bundles, one per place
     */
    public final ArrayList<Bundle> getPlacesBundles() {
        // Bundles come in HashMap iteration order, not sorted by place number.
        ArrayList<Bundle> result = new ArrayList<Bundle>();
        for (PlayerSeat place : places.values()) {
            Bundle bundle = new Bundle();
            place.writeToBundle(bundle);
            result.add(bundle);
        }
        return result;
    }

    /**
     * Each timer writes its own keys into the bundle, and the profile is not included; callers
     * that need it add "tableInfo" themselves.
     */
    public Bundle getTableBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("humanPlaceNumber", humanPlaceNumber);
        bundle.putLong("partyId", partyId);
        bundle.putLong("ownerUserId", ownerUserId);
        bundle.putString("ownerNick", ownerNick);
        for (GameTimer timer : timers.values()) {
            timer.writeToBundle(bundle);
        }
        // 0 here means no pending activation; otherwise it is an absolute wall-clock time.
        bundle.putLong("tableActivationEndTimestamp", activationEndTimestamp);
        return bundle;
    }

    /**
     * Delivers to every spectator listener; a RemoteException is logged and the loop goes on.
     */
    public final void notifySpectatorShow(IPlayerInfo spectator) {
        for (SpectatorsListListener listener : spectatorsListeners) {
            try {
                listener.onSpectatorShow(spectator);
            } catch (RemoteException e) {
                Log.e(TAG, "Error during handling onSpectatorShow() event " + listener, e);
            }
        }
    }

    public final void notifySpectatorHide(IPlayerInfo spectator) {
        for (SpectatorsListListener listener : spectatorsListeners) {
            try {
                listener.onSpectatorHide(spectator);
            } catch (RemoteException e) {
                Log.e(TAG, "Error during handling onSpectatorHide() event " + listener, e);
            }
        }
    }

    /**
     * A null result list is stored as a null list under the key. Null entries stay null, so
     * positions match the server list.
     */
    public static Bundle toGameResultsBundle(List<GameResult> resultsList) {
        Bundle result = new Bundle();
        ArrayList<IGameResult> list = null;
        if (resultsList != null) {
            list = new ArrayList<IGameResult>();
            for (GameResult nativeResult : resultsList) {
                list.add(nativeResult == null ? null : new IGameResult(nativeResult));
            }
        }
        result.putParcelableArrayList("KEY_GAME_RESULT_LIST", list);
        return result;
    }

    /**
     * The return value only says whether any listener was registered, not whether delivery
     * succeeded, because RemoteExceptions are swallowed.
     */
    public boolean notifyGameActionListeners(int action, Bundle args) {
        for (SessionCallback callback : gameActionListeners) {
            try {
                callback.onNotice(args, GameSessionActions.fromId(action));
            } catch (RemoteException e) {}
        }
        return !gameActionListeners.isEmpty();
    }

    /**
     * The seat's fields are written first and args are merged after, so a key in args replaces a
     * seat key of the same name. The seat must exist, so callers pass a number they have already
     * resolved to a seat.
     */
    public final boolean notifyPlaceAction(int action, int placeNumber, Bundle args) {
        PlayerSeat place = getPlace(placeNumber);
        Bundle fieldActions = new Bundle();
        place.writeToBundle(fieldActions);
        if (args != null) {
            fieldActions.putAll(args);
        }
        for (SessionCallback callback : gameActionListeners) {
            try {
                callback.onMessage(fieldActions, GameSessionActions.fromId(action));
            } catch (RemoteException e) {}
        }
        return !gameActionListeners.isEmpty();
    }

    /**
     * Notifies (using wait/notify mechanism) the one who waits for the event to be handled.
     * @param type
     * @param result
     */
    public final void notifyEventHandled(GameState2 type, IOperationResult result) {
        // Nothing happens when no waiter is registered for this type.
        TableSnapshot snapshot = eventListeners.get(type);
        if (snapshot != null) {
            synchronized (snapshot.values) {
                // The result is stored before notifyAll, so the woken thread finds it in slot 0
                // once it regains the monitor.
                snapshot.values[0] = result;
                snapshot.values.notifyAll();
                HashMap<GameState2, TableSnapshot> listeners = snapshot.table.eventListeners;
                // The entry is removed only if the snapshot's table still maps its state to this
                // same snapshot, so a newer registration for that state is kept.
                if (listeners.get(snapshot.state) == snapshot) {
                    listeners.remove(snapshot.state);
                }
            }
        }
    }

    /**
     * Only one waiter per type: a second registration throws IllegalStateException until
     * notifyEventHandled removes the first.
     */
    public final void setEventListener(GameState2 type, TableSnapshot snapshot) {
        if (eventListeners.containsKey(type)) {
            throw new IllegalStateException("The listener of table events is already set to this event type! tableId=" + tableId + " eventType=" + type);
        }
        eventListeners.put(type, snapshot);
    }

    public final void putPlayerSessionParameter(int placeNumber, GameResultParameter parameter) {
        // Creates the per-place map on first use; a parameter with an existing name replaces the
        // old entry before the hook runs.
        HashMap<String, GameResultParameter> map = placeSessionParameters.get(placeNumber);
        if (map == null) {
            map = new HashMap<String, GameResultParameter>();
            placeSessionParameters.put(placeNumber, map);
        }
        map.put(parameter.name, parameter);
        onPlayerSessionParameterChanged(placeNumber, parameter.name);
    }

    /**
     * Handles an event addressed to this table. Cases follow the declaration order of GameState2.
     *
     * @param event
     */
    public void handleEvent(TableEvent event) {
        GameState2 type = event.type;
        Object data = event.data;
        // Ordinals without a case here, such as 6 and 8, reach the empty default and are ignored.
        switch (type.ordinal()) {
        // Server game event; the inner chain dispatches on its GameEventType.
        case 0: {
            TableEventInfo eventInfo = (TableEventInfo) data;
            GameEventType eventType = eventInfo.type;
            Log.d(TAG, ">> handleGameEvent(" + eventType + ")");
            // The seat is marked with spectator status 1, and the player's results go out as a
            // place action.
            if (eventType == GameEventType.PLAYER_GAME_OVER) {
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    place.setSpectatorStatus(1);
                    notifyPlaceAction(1, place.placeNumber, toGameResultsBundle(eventInfo.gameResults));
                }
            } else if (eventType == GameEventType.GAME_SESSION_STARTED) {
            } else if (eventType == GameEventType.GAME_SESSION_FINISHED) {
            } else if (eventType == GameEventType.GAME_MOVE) {
                // Any failure while extracting or applying the move is logged and rethrown, so it
                // reaches handleEvent's caller.
                try {
                    byte[] moveBuf = eventInfo.moveData.toByteArray();
                    onGameMove((eventInfo.hasPlaceNumber) ? eventInfo.placeNumber : -1, moveBuf);
                } catch (Exception e) {
                    String errorMsg = "Error processing move from place " + ((eventInfo.hasPlaceNumber) ? eventInfo.placeNumber : -1);
                    Log.e(TAG, errorMsg, e);
                    throw new RuntimeException(errorMsg, e);
                }
            } else if (eventType == GameEventType.SPECTATOR_COME_UP) {
                // Tracked only while the spectator map exists. A newcomer who already matches a
                // seat is stored but not shown to spectator listeners.
                ItemMessage spectatorInfo = eventInfo.userInfo;
                if (spectators != null) {
                    IPlayerInfo spectator = new IPlayerInfo(spectatorInfo);
                    spectator.playing = isSpectatorSeated(spectator);
                    spectators.put(spectatorInfo.userId, spectator);
                    if (!spectator.playing) {
                        notifySpectatorShow(spectator);
                    }
                }
            } else if (eventType == GameEventType.SPECTATOR_LEFT) {
                ItemMessage spectatorInfo = eventInfo.userInfo;
                if (spectators != null) {
                    // Hide is sent only for spectators that were not playing, because playing ones
                    // were already hidden when they took a seat.
                    IPlayerInfo spectator = spectators.remove(spectatorInfo.userId);
                    if (spectator != null && !spectator.playing) {
                        notifySpectatorHide(spectator);
                    }
                }
            } else if (eventType == GameEventType.SPECTATOR_SAT || eventType == GameEventType.SPECTATOR_SAT_OUT) {
                // Sitting down and sitting out share this branch. The nick from userInfo is
                // preferred over the event's own nick.
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    String nick = eventInfo.nick;
                    place.playerName = eventInfo.hasUserInfo ? eventInfo.userInfo.nick : nick;
                    long userId = (eventInfo.hasUserId) ? eventInfo.userId : -1;
                    // When userInfo is present it decides alone, e.g. userInfo without a userId
                    // plus an event userId of 42 still gives -1.
                    userId = eventInfo.hasUserInfo ? (eventInfo.userInfo.hasUserId ? eventInfo.userInfo.userId : -1) : userId;
                    place.userId = userId;
                    // sitOut is true only for SPECTATOR_SAT_OUT.
                    place.sitOut = eventInfo.type == GameEventType.SPECTATOR_SAT_OUT;
                    place.setSpectatorStatus(1);
                    notifyPlaceAction(10, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.SPECTATOR_STOOD_UP) {
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    // Name and sit-out are cleared only when the seat has no player object; userId
                    // is left as it was.
                    if (place.player == null) {
                        place.playerName = "";
                        place.sitOut = false;
                    }
                    place.setSpectatorStatus(0);
                    notifyPlaceAction(11, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.SPECTATOR_IS_READY) {
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    place.ready = true;
                    notifyPlaceAction(12, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.QUORUM_READY) {
                // The quorum timer's state is written into the bundle so listeners get the time
                // left.
                startQuorumTimer(eventInfo.timeLeft);
                Bundle args = new Bundle();
                getQuorumTimer().writeToBundle(args);
                notifyGameActionListeners(27, args);
            } else if (eventType == GameEventType.QUORUM_CANCEL) {
                // stopQuorumTimer also clears ready on every seat before listeners are told.
                stopQuorumTimer();
                notifyGameActionListeners(28, null);
            } else if (eventType == GameEventType.TIMER_STARTED) {
                // Same start rule as startQuorumTimer but for a seat timer of the event's type: a
                // positive timeLeft starts it from now, and any other value leaves it inactive
                // with 0 ms left.
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    int placeNumber = place.placeNumber;
                    TimerType timerType = eventInfo.timerType;
                    long millisUntilFinished = eventInfo.timeLeft;
                    PlayerSeat targetPlace = getPlace(placeNumber);
                    if (targetPlace != null) {
                        Log.d("zm1", "timerStarted (" + timerType + ") "
                                + "millisUntilFinished=" + millisUntilFinished);
                        GameTimer timer = targetPlace.getOrCreateTimer(timerType);
                        if (millisUntilFinished > 0) {
                            timer.millisUntilFinished = millisUntilFinished;
                            timer.active = true;
                            timer.startTimestamp = System.currentTimeMillis();
                        } else {
                            timer.millisUntilFinished = 0;
                            timer.active = false;
                        }
                        // The system notification is shown only for the local user's seat, only
                        // for MOVE or QUORUM timers, and only while the UI is not visible.
                        if (humanPlaceNumber == placeNumber
                                && (timerType == TimerType.MOVE || timerType == TimerType.QUORUM)
                                && !UiUtils.isUiVisible(appService)) {
                            NotificationChannelUtils notificationHelper = appService.notificationHelper;
                            NotificationCompat.Builder builder = notificationHelper.createBuilder(NotificationChannel2.APPLICATION);
                            Intent intent = IntentFactory.createIntent("ACTION_OPEN_ACTIVE_TABLE");
                            intent.putExtra("activeTableIndex", activeTableIndex);
                            builder.setContentIntent(
                                    UiUtils.getActivityPendingIntent(appService, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                            builder.setContentText(appService.getString(R.string.notification_text_pending_action_on_table));
                            builder.setDefaults(Notification.DEFAULT_ALL);
                            Notification notification = builder.build();
                            // Notification id 0 is reused, so a newer one replaces the previous
                            // one.
                            notificationHelper.notificationManager.notify(0, notification);
                            Handler handler = notificationHelper.handler;
                            // Any earlier delayed message for this channel is removed first, so
                            // only the latest timer's remaining time is queued.
                            handler.removeMessages(0, NotificationChannel2.APPLICATION);
                            handler.sendMessageDelayed(handler.obtainMessage(0, NotificationChannel2.APPLICATION), millisUntilFinished);
                        }
                        Bundle args = new Bundle();
                        // Listeners get the timer type under "timerType" along with the seat
                        // fields.
                        args.putSerializable("timerType", timerType);
                        notifyPlaceAction(8, placeNumber, args);
                    }
                }
            } else if (eventType == GameEventType.TIMER_STOPED) {
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    int placeNumber = place.placeNumber;
                    TimerType timerType = eventInfo.timerType;
                    PlayerSeat targetPlace = getPlace(placeNumber);
                    if (targetPlace != null) {
                        // The seat stops its timer of this type before listeners are told.
                        targetPlace.stopTimer(timerType);
                        Bundle args = new Bundle();
                        args.putSerializable("timerType", timerType);
                        notifyPlaceAction(9, placeNumber, args);
                    }
                }
            } else if (eventType == GameEventType.GAME_STARTED) {
                // The subclass hook runs before the notice, so listeners see its updated state.
                onGameStarted(eventInfo);
                notifyGameActionListeners(2, null);
            } else if (eventType == GameEventType.MATCH_STARTED) {
                notifyGameActionListeners(4, null);
            } else if (eventType == GameEventType.MATCH_FINISHED) {
                onMatchFinished();
                notifyGameActionListeners(5, null);
            } else if (eventType == GameEventType.PARTY_STARTED) {
                // partyId is set before the hook. The quorum timer is stopped and all ready flags
                // are cleared, since the party has begun.
                partyId = eventInfo.partyId;
                stopQuorumTimer();
                onPartyStarted();
                Bundle args = new Bundle();
                args.putLong("partyId", eventInfo.partyId);
                notifyGameActionListeners(6, args);
            } else if (eventType == GameEventType.PARTY_FINISHED) {
                // The hook still sees the finished partyId; it is reset afterwards and the results
                // go to listeners.
                onPartyFinished();
                partyId = -1;
                notifyGameActionListeners(7, toGameResultsBundle(eventInfo.gameResults));
            } else if (eventType == GameEventType.TABLE_OWNER_CHANGED) {
                // Both owner fields are replaced from the event and sent to listeners under the
                // same keys getTableBundle uses.
                ownerUserId = eventInfo.userId;
                ownerNick = eventInfo.nick;
                Bundle args = new Bundle();
                args.putLong("ownerUserId", ownerUserId);
                args.putString("ownerNick", ownerNick);
                notifyGameActionListeners(14, args);
            } else if (eventType == GameEventType.TABLE_PROFILE_CHANGED) {
                // Reruns the full seat rebuild, which also sends the profile notice to listeners.
                setTableInfo(eventInfo.tableInfo);
            } else if (eventType == GameEventType.GAME_OVER) {
                onGameOver(eventInfo.gameResults);
                notifyGameActionListeners(3, toGameResultsBundle(eventInfo.gameResults));
            } else if (eventType == GameEventType.PLACE_IS_BUSY) {
                // A seat was taken. The matching spectator is hidden and marked as playing if the
                // map tracks them, then the seat gets name and userId with the same rules as
                // SPECTATOR_SAT.
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    ItemMessage spectatorInfo = eventInfo.userInfo;
                    if (spectators != null) {
                        IPlayerInfo spectator = spectators.get(spectatorInfo.userId);
                        if (spectator != null) {
                            if (!spectator.playing) {
                                spectator.playing = true;
                                notifySpectatorHide(spectator);
                            }
                        } else {
                            // Reached only while the spectator map exists but has no entry for
                            // this user.
                            Log.w(TAG, "spectator not found during onSpectatorSitDown()");
                        }
                    }
                    String nick = eventInfo.nick;
                    place.playerName = eventInfo.hasUserInfo ? eventInfo.userInfo.nick : nick;
                    long userId = (eventInfo.hasUserId) ? eventInfo.userId : -1;
                    userId = eventInfo.hasUserInfo ? (eventInfo.userInfo.hasUserId ? eventInfo.userInfo.userId : -1) : userId;
                    place.userId = userId;
                    notifyPlaceAction(17, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.PLACE_IS_EMPTY) {
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    // The old userId must be read before the seat is cleared below, or the leaving
                    // player could not be found in the spectator map.
                    long spectatorUserId = place.userId;
                    if (spectators != null) {
                        IPlayerInfo spectator = spectators.get(spectatorUserId);
                        if (spectator != null) {
                            if (spectator.playing) {
                                spectator.playing = false;
                                notifySpectatorShow(spectator);
                            }
                        } else {
                            Log.w(TAG, "spectator not found during onSpectatorStoodUp()");
                        }
                    }
                    place.player = null;
                    place.playerName = "";
                    // An emptied seat gets userId 0 here, while setTableInfo gives empty seats -1.
                    place.userId = 0;
                    place.buyIn = 0;
                    place.sitOut = false;
                    // Every seat timer is reset and deactivated so no countdown carries over to
                    // the next occupant.
                    for (GameTimer timer : place.timers.values()) {
                        timer.reset();
                        timer.active = false;
                    }
                    place.setSpectatorStatus(0);
                    notifyPlaceAction(18, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.BUYIN_CHANGED) {
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    // Takes the server's value as is and tells listeners through a place action.
                    place.buyIn = eventInfo.buyIn;
                    notifyPlaceAction(19, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.SPECTATOR_STATUS_CHANGED) {
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    // Reads onlineStatus from userInfo without checking hasUserInfo.
                    place.onlineStatus = eventInfo.userInfo.onlineStatus;
                    notifyPlaceAction(13, place.placeNumber, null);
                }
            } else if (eventType == GameEventType.TABLE_ACTIVATED) {
                // Clearing the timestamp marks the table as active in later table bundles.
                activationEndTimestamp = 0;
                notifyGameActionListeners(16, null);
            } else if (eventType == GameEventType.REQUEST_BUYIN) {
                PlayerSeat place = getPlaceForEvent(eventInfo);
                if (place != null) {
                    // Bounds come from the table limits, so tableInfo must already be set.
                    List tableParams = tableInfo.settings.limits;
                    Bundle args = new Bundle();
                    // Event values win. Otherwise min is the default buy-in, and max is the
                    // "maxbuyin" limit or, without it, the default buy-in too, e.g. a limit of 500
                    // gives max 500.
                    long minBuyIn = eventInfo.hasMinBuyIn ? eventInfo.minBuyIn : TableParamUtils.getDefaultBuyIn(tableParams).longValue();
                    long maxBuyIn;
                    if (eventInfo.hasMaxBuyIn) {
                        maxBuyIn = eventInfo.maxBuyIn;
                    } else {
                        Integer maxBuyInParam = TableParamUtils.getIntParam("maxbuyin", tableParams);
                        maxBuyIn = maxBuyInParam == null ? TableParamUtils.getDefaultBuyIn(tableParams).longValue() : maxBuyInParam.longValue();
                    }
                    args.putLong("minBuyIn", minBuyIn);
                    args.putLong("maxBuyIn", maxBuyIn);
                    args.putInt("humanPlaceNumber", place.placeNumber);
                    if (!notifyGameActionListeners(22, args)) {
                        throw new RuntimeException("NOT Implemented! Save action and place the notification to the Notification area");
                    }
                }
            } else if (eventType == GameEventType.PLAYER_SESSION_PARAMETER_CHANGED) {
                // Uses placeNumber without checking hasPlaceNumber.
                putPlayerSessionParameter(eventInfo.placeNumber, eventInfo.sessionParameter);
            } else if (eventType == GameEventType.REQUEST_PASSWORD) {
                // The same password-required result is offered to both the come-up and the
                // sit-down waiter, since either request can trigger it.
                IOperationResult result = new IOperationResult(new OperationResultData());
                result.passwordRequired = true;
                notifyEventHandled(GameState2.COME_UP_SPECTATOR_RESPONSE, result);
                notifyEventHandled(GameState2.SIT_DOWN_SPECTATOR_RESPONSE, result);
            } else if (eventType == GameEventType.COUPLE_GAME_FRIEND_LEFT) {
                Bundle args = new Bundle();
                // The friend's userId and nick are passed as they arrive in the event.
                args.putLong("userId", eventInfo.userId);
                args.putString("userNick", eventInfo.nick);
                notifyGameActionListeners(32, args);
            } else {
                // Unknown event types are logged with a debug dump and otherwise ignored.
                Log.w(TAG, "unhandled game event: " + eventType + "\n" + MiscUtils3.toDebugString(eventInfo));
            }
            Log.d(TAG, "<< handleGameEvent(" + eventType + ")");
            break;
        }
        case 1: {
            // Come-up response: the waiter is always notified, with null when the response itself
            // is null.
            ComeUpSpectatorResponse initTableResponse = (ComeUpSpectatorResponse) data;
            OperationResultData result = (initTableResponse != null) ? initTableResponse.result : null;
            if (initTableResponse != null && result.code == ResultCode.OK) {
                initialized = true;
                // The profile is applied before the state, so the inactivity check below reads the
                // new profile.
                if (initTableResponse.hasTableInfo) {
                    setTableInfo(initTableResponse.tableInfo);
                } else {
                    Log.e(TAG, "There is no TableInfo for table with id " + tableId);
                }
                if (initTableResponse.hasTableState) {
                    applyTableState(initTableResponse.tableState);
                    // Boolean.TRUE.equals also treats a null inactive flag as active.
                    boolean inactive = tableInfo != null && Boolean.TRUE.equals(tableInfo.inactive);
                    // Example: an inactive table with 60000 ms left gets now + 60000; an active
                    // one gets 0.
                    activationEndTimestamp = inactive ? (System.currentTimeMillis() + tableInfo.activationTimeLeft) : 0;
                    partyId = initTableResponse.tableState.partyId;
                }
            }
            notifyEventHandled(GameState2.COME_UP_SPECTATOR_RESPONSE, (result != null) ? new IOperationResult(result) : null);
            break;
        }
        case 2: {
            // Sit-down response: on OK the local user's nick and userId from the client state fill
            // the seat named in the response.
            SitDownSpectatorResponse response = (SitDownSpectatorResponse) data;
            Log.d(TAG, ">> handleSitDownSpectatorResponse");
            OperationResultData result = (response != null) ? response.result : null;
            if (response != null && result.code == ResultCode.OK) {
                int placeNumber = response.placeNumber;
                PlayerSeat place = getPlace(placeNumber);
                if (place != null) {
                    // The local place number changes only when the seat exists, but the waiter
                    // below is notified either way.
                    humanPlaceNumber = placeNumber;
                    CareerInfo clientState = ((BaseApplication)appService.getApplication()).getClientState();
                    String playerName = clientState.nick;
                    long userId = clientState.userId;
                    place.playerName = playerName;
                    place.userId = userId;
                    place.setSpectatorStatus(1);
                    place.sitOut = response.sitOut;
                    Log.d(TAG, "player " + playerName + " userId=" + userId + " sit down at place " + placeNumber);
                    Log.d(TAG, "postPlaceAction(TableAction.BASE_ACTION_ON_HUMAN_SAT_DOWN, placeNum=" + placeNumber + ")");
                    notifyPlaceAction(20, placeNumber, null);
                }
            }
            Log.d(TAG, "notifyOnTableEventHandledListener(Type.SIT_DOWN_SPECTATOR_RESPONSE)");
            notifyEventHandled(GameState2.SIT_DOWN_SPECTATOR_RESPONSE, (result != null) ? new IOperationResult(result) : null);
            Log.d(TAG, "<< handleSitDownSpectatorResponse");
            break;
        }
        case 3: {
            // Stand-up response; no waiter is notified for this type.
            StandUpResponse response = (StandUpResponse) data;
            if (response.result.code == ResultCode.OK) {
                PlayerSeat place = getPlace(humanPlaceNumber);
                if (place != null) {
                    // The seat is looked up with the old number before humanPlaceNumber is reset
                    // to -1.
                    humanPlaceNumber = -1;
                    notifyPlaceAction(21, place.placeNumber, null);
                }
            }
            break;
        }
        case 4: {
            AddBuyInResponse response = (AddBuyInResponse) data;
            OperationResultData result = (response != null) ? response.result : null;
            if (response != null && result.code == ResultCode.OK) {
                // True unless a deferred flag is present and set, e.g. hasDeferred and deferred
                // both true give false. The new buy-in is then reported but not yet stored on the
                // seat.
                boolean canAddNow = !response.hasDeferred || !response.deferred;
                PlayerSeat place = getPlace(humanPlaceNumber);
                if (place != null) {
                    long buyIn = response.buyIn;
                    if (canAddNow) {
                        place.buyIn = buyIn;
                    }
                    Bundle args = new Bundle();
                    args.putLong("buyIn", buyIn);
                    args.putBoolean("canAddNow", canAddNow);
                    // autoBuyin is added only when the response carries it.
                    if (response.hasAutoBuyin) {
                        args.putBoolean("autoBuyin", response.autoBuyin);
                    }
                    notifyGameActionListeners(23, args);
                }
            }
            notifyEventHandled(GameState2.ADD_BUY_IN_RESPONSE, (result != null) ? new IOperationResult(result) : null);
            break;
        }
        case 5: {
            // Both the actual and the requested sit-out flag come from the server for the given
            // seat.
            ChangeSitOutResponse sitOutEvent = (ChangeSitOutResponse) data;
            int placeNumber = sitOutEvent.placeNumber;
            PlayerSeat place = getPlace(placeNumber);
            if (place != null) {
                place.sitOut = sitOutEvent.sitOut;
                place.sitOutRequested = sitOutEvent.sitOutRequested;
                notifyPlaceAction(24, placeNumber, null);
            }
            break;
        }
        case 7: {
            // The accepted parameter is stored under the local user's place number, which is -1
            // when the user has no seat.
            SetSessionParameterResponse response = (SetSessionParameterResponse) data;
            if (response != null && response.result.code == ResultCode.OK) {
                GameResultParameter parameter = response.parameter;
                putPlayerSessionParameter(humanPlaceNumber, parameter);
            }
            break;
        }
        case 9: {
            // Registers a game action listener, ignoring duplicates, and sends it the table
            // bundle, the profile, the game service's availability and all seat bundles.
            SessionCallback listener = (SessionCallback) data;
            if (!gameActionListeners.contains(listener)) {
                Log.d(TAG, "added game actions listener: " + listener);
                gameActionListeners.add(listener);
                Bundle args = getTableBundle();
                if (tableInfo != null) {
                    args.putParcelable("tableInfo", new ITableInfo(tableInfo));
                }
                args.putBoolean("KEY_IS_GAME_SERVICE_AVAILABLE", appService.getGameService().serviceAvailable);
                Log.d(TAG, ">>>> initTable");
                try {
                    listener.onSessionListReceived(args, getPlacesBundles());
                } catch (RemoteException e) {
                    Log.w(TAG, "Error during adding game actions listener: " + listener, e);
                }
                Log.d(TAG, "<<<< initTable");
            }
            break;
        }
        case 10: {
            // onClosed is called only for a listener that was registered; a RemoteException is
            // logged after it has already been removed.
            SessionCallback listener = (SessionCallback) data;
            if (gameActionListeners.remove(listener)) {
                try {
                    listener.onClosed();
                } catch (RemoteException e) {
                    Log.w(TAG, "Error during removing game actions listener: " + listener, e);
                }
                Log.d(TAG, "removed game actions listener: " + listener);
            }
            break;
        }
        case 11: {
            // Ready confirmation for the local seat; it sends the same place action as a
            // SPECTATOR_IS_READY event.
            EventMessage response = (EventMessage) data;
            if (response.result.code == ResultCode.OK) {
                PlayerSeat place = getPlace(humanPlaceNumber);
                if (place != null) {
                    place.ready = true;
                    notifyPlaceAction(12, place.placeNumber, null);
                }
            }
            break;
        }
        case 12: {
            // Rejoin: every current listener gets a fresh snapshot flagged KEY_IS_REJOIN. The same
            // bundle and seat list are shared by all of them, and no profile is added.
            Log.d(TAG, ">>>> initTable (rejoin) tableId=" + tableId);
            if (!gameActionListeners.isEmpty()) {
                Bundle args = getTableBundle();
                args.putBoolean("KEY_IS_REJOIN", true);
                ArrayList<Bundle> places = getPlacesBundles();
                for (SessionCallback listener : gameActionListeners) {
                    try {
                        listener.onSessionListReceived(args, places);
                    } catch (RemoteException e) {}
                }
            }
            Log.d(TAG, "<<<< initTable (rejoin) tableId=" + tableId);
            break;
        }
        case 13: {
            // Forwarded to listeners with no arguments.
            notifyGameActionListeners(29, null);
            break;
        }
        case 14: {
            // data is expected to be an Object array holding a boxed place number followed by a
            // Bundle.
            Object[] args = (Object[]) data;
            onPlaceNotification((Integer) args[0], (Bundle) args[1]);
            break;
        }
        case 15: {
            // Forwarded to listeners with no arguments.
            notifyGameActionListeners(30, null);
            break;
        }
        default: {
        }
        }
    }

}
