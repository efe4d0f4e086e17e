/*
 * Serves a remote game-service interface as a Binder stub. onTransact checks the interface token,
 * reads each call's arguments from the Parcel, turns incoming listener binders into local objects
 * or proxies, and runs the matching method before writing the reply. Most methods fill one request
 * with a has-flag set beside each value and wrap it in a GameServiceMessage. They then either send
 * it through gameManager.sendRequest or block on gameManager.call and wrap the typed response. A
 * ServiceException from call is logged and becomes a null or empty result. Listener and join state
 * is held by the GameTableController; the stub caches only the quick and pair parameter lists.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IConfirmInvitationResponse;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IGameModuleInfoResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPairGameInvitationOperationResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Carries both roles at once: the Binder that remote clients talk to, and the callback object
 * whose four callbacks near the end send mini game messages and keep the controller's mini game
 * listener set.
 */
public final class GameServiceStub extends Binder implements GameActionsService, ServiceCallback2 {
    public static final int NO_FLAGS = 0;
    /**
     * Log tag for most warnings here; several calls pass the same string literally instead of
     * using this constant.
     */
    private static final String TAG = "lj1";
    /**
     * Every method routes through this controller: blocking calls, fire-and-forget sends,
     * per-table event queues and the listener registries it owns.
     */
    public final GameTableController gameManager;
    /**
     * Cache for getPairGameParameters: null until one successful fetch, and no code in this class
     * ever sets it back to null.
     */
    public ArrayList pairGameParameters;
    /**
     * Cache for getQuickGameParameters, filled and read only inside that synchronized method; it
     * stays null after a failed fetch so the next call retries.
     */
    public ArrayList quickGameParameters;

    public GameServiceStub(GameTableController gameTableController) {
        this.gameManager = gameTableController;
        // Registers this object under the interface descriptor. A caller in the same process then
        // gets this object back from queryLocalInterface instead of a proxy. onTransact enforces
        // the same descriptor string and answers it for the descriptor query code.
        attachInterface(this, "com.renlano.client.android.services.gameservice.aidl.IGameService");
    }

    @Override
    public final ITableCreationParameterResponse getTableCreationParameters(int tableGameId, List params) {
        try {
            ParameterizedRequest request = new ParameterizedRequest(0x1);
            request.hasValue = true;
            // Unlike the other builders in this class, the game id is sent even when it is zero or
            // negative.
            request.value = tableGameId;
            if (params != null) {
                Iterator iterator = params.iterator();
                while (iterator.hasNext()) {
                    // Each IParameter is unwrapped to its proto message. A null proto throws a
                    // NullPointerException that the ServiceException catch does not handle, so it
                    // reaches the caller and no request is sent.
                    GameResultParameter protoGameResultParameter = (GameResultParameter) ((IParameter) iterator.next()).proto;
                    if (protoGameResultParameter == null) {
                        throw new NullPointerException();
                    }
                    // The list is replaced by a fresh ArrayList only before the first element is
                    // added. The request's initial list object is therefore never written to, and
                    // every later parameter is appended to the new list.
                    if (request.values.isEmpty()) {
                        request.values = new ArrayList();
                    }
                    request.values.add(protoGameResultParameter);
                }
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableCreationParamsRequest = true;
            message.tableCreationParamsRequest = request;
            // Blocks until the controller returns a TableParamsData or null. Its status is not
            // checked here; any non-null response is wrapped as is.
            TableParamsData response = (TableParamsData) this.gameManager.call(message, TableParamsData.class);
            if (response != null) {
                return new ITableCreationParameterResponse(response);
            }
            return null;
        } catch (ServiceException e) {
            Log.w(TAG, "Can't request table creation parameters");
            return null;
        }
    }

    @Override
    public final ArrayList getTableEventsFilters(int position) {
        try {
            ListRequest request = new ListRequest(0x7);
            // Zero and negative positions leave the value unset, so the server sees a request with
            // no position at all rather than position 0.
            if (position > 0) {
                request.hasValue = true;
                request.value = position;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableEventsFiltersRequest = true;
            message.tableEventsFiltersRequest = request;
            TableEventsFiltersResponse response = (TableEventsFiltersResponse) this.gameManager.call(message, TableEventsFiltersResponse.class);
            if (response == null || !GameTableController.isResultOk(response.status)) {
                return null;
            }
            ArrayList result = new ArrayList();
            Iterator iterator = response.filters.iterator();
            while (iterator.hasNext()) {
                result.add(new IGeneralizedParameters((GeneralizedParameters) iterator.next()));
            }
            return result;
        } catch (ServiceException e) {
            Log.w(TAG, "Can't request the list of Table Events Filters");
            return null;
        }
    }

    @Override
    public final synchronized List getQuickGameParameters(int filterId) {
        if (this.quickGameParameters == null) {
            try {
                ListRequest request = new ListRequest(0x5);
                request.hasValue = true;
                request.value = filterId;
                GameServiceMessage message = new GameServiceMessage();
                message.hasQuickGameParametersRequest = true;
                message.quickGameParametersRequest = request;
                QuickGameParametersResponse response = (QuickGameParametersResponse) this.gameManager.call(message, QuickGameParametersResponse.class);
                // A response that is missing or has a bad status leaves the cache null, so the
                // method returns null and the next call sends the request again.
                if (response != null && GameTableController.isResultOk(response.status)) {
                    // Presized to the response count, since exactly one wrapper is added per
                    // parameter.
                    ArrayList arrayList = new ArrayList(response.parameters.size());
                    Iterator iterator = response.parameters.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add(new IGeneralizedParameters((GeneralizedParameters) iterator.next()));
                    }
                    this.quickGameParameters = arrayList;
                }
            } catch (ServiceException e) {
                Log.w(TAG, "Can't request the list of quick game parameters");
            }
        }
        return this.quickGameParameters;
    }

    /**
     * IGeneralizedParameters: the options a pair game may be played with, as for a quick game.
     */
    @Override
    public final ArrayList getPairGameParameters(int filterId) {
        ArrayList pairParameters = this.pairGameParameters;
        // the parameters are requested once and then served from the cache
        if (pairParameters == null) {
            // Unlike getQuickGameParameters, no lock is held here. Concurrent first calls
            // can each send a request, and the last list assigned stays. filterId is used
            // only by the call that fills the cache. On failure the field stays null, null
            // is returned, and the next call asks again.
            try {
                ListRequest request = new ListRequest(0x2);
                request.hasValue = true;
                request.value = filterId;
                GameServiceMessage message = new GameServiceMessage();
                message.hasPairGameParametersRequest = true;
                message.pairGameParametersRequest = request;
                // The pair request's reply is parsed with the same response class as the quick
                // game parameters, so both lists have the same shape.
                QuickGameParametersResponse response = (QuickGameParametersResponse) this.gameManager.call(message, QuickGameParametersResponse.class);
                if (response != null && GameTableController.isResultOk(response.status)) {
                    pairParameters = new ArrayList(response.parameters.size());
                    Iterator iterator = response.parameters.iterator();
                    while (iterator.hasNext()) {
                        pairParameters.add(new IGeneralizedParameters((GeneralizedParameters) iterator.next()));
                    }
                    this.pairGameParameters = pairParameters;
                }
            } catch (ServiceException e) {
                // Same literal as TAG.
                Log.w("lj1", "Can't request the list of pair game parameters");
            }
        }
        return pairParameters;
    }

    @Override
    public final void createPairGameInvitation(int tableGameId, List params, long partnerUserId, PairGameJoinResultListener listener) throws RemoteException {
        GameTableController tableManager = this.gameManager;
        PairGameTracker tracker = tableManager.pairGameTracker;
        IOperationResult result = null;
        // deliverResult(null) runs before the callback slot is read, so whatever it does to a
        // pending listener takes effect before this call decides whether one is still set.
        tracker.deliverResult(null);
        PairGameJoinResultListener currentListener = (PairGameJoinResultListener) tracker.callback;
        int index = 0x0;
        // A null listener never starts a request. A second invitation while a listener is stored
        // is refused instead of replacing it.
        boolean canJoin = currentListener == null && listener != null;
        if (canJoin) {
            tracker.callback = listener;
        }
        if (canJoin) {
            try {
                CreateTableRequest request = new CreateTableRequest(0x0);
                // The game id and partner id are only written when positive, so 0 means "not
                // given" to the server.
                if (tableGameId > 0) {
                    request.hasValue = true;
                    request.value = tableGameId;
                }
                if (params != null && !params.isEmpty()) {
                    Iterator iterator = params.iterator();
                    while (iterator.hasNext()) {
                        GameResultParameter protoGameResultParameter = (GameResultParameter) ((IParameter) iterator.next()).proto;
                        if (protoGameResultParameter == null) {
                            throw new NullPointerException();
                        }
                        if (request.values.isEmpty()) {
                            request.values = new ArrayList();
                        }
                        request.values.add(protoGameResultParameter);
                    }
                }
                if (partnerUserId > 0) {
                    request.hasUserId = true;
                    request.userId = partnerUserId;
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasPairGameInvitationRequest = true;
                message.pairGameInvitationRequest = request;
                CreatePairGameInviteResponse response = (CreatePairGameInviteResponse) tableManager.call(message, CreatePairGameInviteResponse.class);
                // Both result and index are read only when the response says ok. Otherwise result
                // stays null and index stays 0.
                if (response != null && response.ok) {
                    result = new IOperationResult(response.result);
                    index = response.index;
                }
            } catch (ServiceException e) {
                Log.w("lj1", "Can't create invitation to pair game");
            }
            // isOperationOk decides the outcome. On success only onIndex reaches the listener, and
            // the listener stays stored in the tracker. Otherwise the result goes to the tracker's
            // deliverResult; that result is null after an exception or a non-ok response.
            if (GameTableController.isOperationOk(result)) {
                if (listener != null) {
                    listener.onIndex(index);
                }
            } else {
                tracker.deliverResult(result);
            }
        } else {
            // The refused listener still gets a closing pair of calls, onOperationResult(null)
            // then onDone. A RemoteException from a dead client is swallowed, so the transaction
            // still returns normally.
            Log.w("lj1", "Can't start join process to pair game, cuz PairGameJoinResultListener is already set");
            if (listener != null) {
                try {
                    listener.onOperationResult(null);
                    listener.onDone();
                } catch (RemoteException e) {
                }
            }
        }
    }

    @Override
    public final void cancelJoinProcess(int answer) {
        GameTableController tableManager = this.gameManager;
        boolean delivered = tableManager.quickGameHelper.deliverResult(null);
        if (delivered) {
            ListRequest request = new ListRequest(0x4);
            // The answer is sent only when positive. Zero or a negative value produces a cancel
            // request without a value.
            if (answer > 0) {
                request.hasValue = true;
                request.value = answer;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasCancelQuickGameJoinRequest = true;
            message.cancelQuickGameJoinRequest = request;
            // Fire-and-forget: no response is awaited and no result is returned to the caller.
            tableManager.sendRequest(message);
        }
    }

    @Override
    public final void joinQuickGame(int tableGameId, List params, OperationCallback listener) {
        GameTableController tableManager = this.gameManager;
        HelperCallbackHolder helper = tableManager.quickGameHelper;
        boolean canJoin = (OperationCallback) helper.callback == null && listener != null;
        if (canJoin) {
            helper.callback = listener;
        }
        IOperationResult result = null;
        if (canJoin) {
            try {
                ParameterizedRequest request = new ParameterizedRequest(0x2);
                if (tableGameId > 0) {
                    request.hasValue = true;
                    request.value = tableGameId;
                }
                if (params != null && !params.isEmpty()) {
                    Iterator iterator = params.iterator();
                    while (iterator.hasNext()) {
                        GameResultParameter protoGameResultParameter = (GameResultParameter) ((IParameter) iterator.next()).proto;
                        if (protoGameResultParameter == null) {
                            throw new NullPointerException();
                        }
                        if (request.values.isEmpty()) {
                            request.values = new ArrayList();
                        }
                        request.values.add(protoGameResultParameter);
                    }
                }
                GameServiceMessage message = new GameServiceMessage();
                message.hasQuickGameJoinRequest = true;
                message.quickGameJoinRequest = request;
                OperationResponse response = (OperationResponse) tableManager.call(message, OperationResponse.class);
                if (response != null && response.ok) {
                    // Only an ok response produces a result. A null response, a non-ok one or a
                    // ServiceException all leave it null.
                    result = new IOperationResult(response.result);
                }
            } catch (ServiceException e) {
                Log.w("lj1", "Can't start join process to quick game");
            }
            // A successful start delivers nothing here, and the listener stays in the helper. Any
            // other outcome, including a null result, goes to helper.deliverResult.
            if (!GameTableController.isOperationOk(result)) {
                helper.deliverResult(result);
            }
        } else {
            // The refused listener gets onResult(null) only, without the onDone that the pair game
            // refusal also sends.
            Log.w("lj1", "Can't start join process to quick game, cuz QuickGameJoinResultListener is already set");
            if (listener != null) {
                try {
                    listener.onResult(null);
                } catch (RemoteException e) {
                }
            }
        }
    }

    @Override
    public final IOperationResult sitDownSpectator(int place, long tableId) {
        IOperationResult result = null;
        GameTableController tableManager = this.gameManager;
        Table table = tableManager.tableManager.getTable(tableId);
        if (table != null && table.initialized) {
            MetricsMessage request = new MetricsMessage();
            request.hasTableId = true;
            request.tableId = tableId;
            request.hasValue = true;
            request.value = place;
            Log.d(TAG, ">> sitDown requestGameActionAndWait()");
            GameServiceMessage message = new GameServiceMessage();
            message.hasSitDownRequest = true;
            message.sitDownRequest = request;
            // Blocks in sendAndWait until the table sees the sit-down response state. The value it
            // returns is cast to IOperationResult, so that response must carry one.
            result = (IOperationResult) tableManager.sendAndWait(message, table, GameState2.SIT_DOWN_SPECTATOR_RESPONSE);
            Log.d(TAG, "<< sitDown requestGameActionAndWait()");
        }
        return result;
    }

    @Override
    public final void standUp(long tableId) {
        GameTableController tableManager = this.gameManager;
        ParamWrapper request = new ParamWrapper(0x4);
        request.hasValue = true;
        request.value = tableId;
        GameServiceMessage message = new GameServiceMessage();
        message.hasStandUpRequest = true;
        message.standUpRequest = request;
        tableManager.sendRequest(message);
    }

    @Override
    public final void sendTableData(long tableId, byte[] data, long typeId) {
        GameTableController tableManager = this.gameManager;
        if (tableManager.tableManager.getTable(tableId) != null) {
            RegistrationParams request = new RegistrationParams(0x0);
            request.hasTableId = true;
            request.tableId = tableId;
            // copyFrom copies the bytes, so the caller's array can change afterwards without
            // affecting the queued request.
            ByteStringMicro fromBytes = ByteStringMicro.copyFrom(data);
            request.hasData = true;
            request.data = fromBytes;
            // typeId is carried in the request's userId field.
            request.hasUserId = true;
            request.userId = typeId;
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableDataRequest = true;
            message.tableDataRequest = request;
            tableManager.sendRequest(message);
        }
    }

    @Override
    public final void subscribePlayerStatus(PlayerStatusListener listener) {
        UserStatusEventHandler subscriptionRegistry = this.gameManager.tableEventFilter;
        synchronized (subscriptionRegistry) {
            try {
                long userId = listener.getUserId();
                // subscribers maps a user id (boxed to Long) to that user's listeners. A missing
                // entry counts as zero listeners, the same as an empty list.
                List arl = (List) ((HashMap) subscriptionRegistry.subscribers).get(userId);
                // Only the first listener for a user makes the server subscribe. For example, two
                // listeners for user 42: the first sends the request; the second sends nothing and
                // receives the cached status at once.
                if ((arl == null ? 0 : arl.size()) == 0) {
                    Log.d("r0", "subscribing to player online status (userId=" + userId + ")");
                    ParamWrapper request = new ParamWrapper(0x5);
                    long userId1 = listener.getUserId();
                    request.hasValue = true;
                    request.value = userId1;
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasSubscribePlayerStatusRequest = true;
                    message.subscribePlayerStatusRequest = request;
                    subscriptionRegistry.owner.sendRequest(message);
                } else {
                    Log.d("r0", "already subscribed to player online status (userId=" + userId + ")");
                    // The last known status defaults to 0 when none is stored. Only a positive
                    // value is replayed, so a user whose status is still 0 gives the new listener
                    // no callback until the server reports one.
                    int status = ((Integer) subscriptionRegistry.userStatuses.get(userId, Integer.valueOf(0))).intValue();
                    if (status > 0) {
                        listener.onStatus(status);
                    }
                }
            } catch (RemoteException e) {
            }
            // The add comes after the count above, so that count includes only earlier listeners.
            // It runs even when getUserId or onStatus threw a RemoteException, because that
            // exception is swallowed first.
            subscriptionRegistry.add(listener);
        }
    }

    @Override
    public final void unsubscribePlayerStatus(PlayerStatusListener listener) {
        UserStatusEventHandler subscriptionRegistry = this.gameManager.tableEventFilter;
        synchronized (subscriptionRegistry) {
            // The removal happens before getUserId is called. A RemoteException from getUserId
            // therefore still leaves the listener removed, but sends nothing and skips the log.
            boolean removed = subscriptionRegistry.remove(listener);
            try {
                long userId = listener.getUserId();
                if (removed) {
                    List arl = (List) ((HashMap) subscriptionRegistry.subscribers).get(userId);
                    // the server subscription is dropped only when no listener for this user is left
                    if ((arl == null ? 0 : arl.size()) == 0) {
                        Log.d("r0", "unsubscribing from player status (userId=" + userId + ")");
                        ParamWrapper request = new ParamWrapper(0x6);
                        request.hasValue = true;
                        request.value = userId;
                        GameServiceMessage message = new GameServiceMessage();
                        message.hasUnsubscribePlayerStatusRequest = true;
                        message.unsubscribePlayerStatusRequest = request;
                        subscriptionRegistry.owner.sendRequest(message);
                        // onDone reaches the listener only on this last-listener path. Removing
                        // one of several listeners, or one that was not registered, ends at the
                        // skip log with no callback.
                        try {
                            listener.onDone();
                        } catch (RemoteException e) {
                            Log.w("r0", "Error when unsubscribing player status listener", e);
                        }
                        return;
                    }
                }
                Log.d("r0", "skipping unsubscribing from player status (userId=" + userId + ")");
            } catch (RemoteException e2) {
            }
        }
    }

    @Override
    public final void setTableParameter(long tableId, IParameter parameter) {
        GameTableController tableManager = this.gameManager;
        if (tableManager.tableManager.getTable(tableId) != null) {
            // The boolean in this constructor is false here and in setPartyMode; its meaning is
            // not shown.
            SetParameterRequest request = new SetParameterRequest(0x1, false);
            request.hasTableId = true;
            request.tableId = tableId;
            GameResultParameter protoGameResultParameter = (GameResultParameter) parameter.proto;
            if (protoGameResultParameter == null) {
                throw new NullPointerException();
            }
            request.hasValue = true;
            request.value = protoGameResultParameter;
            GameServiceMessage message = new GameServiceMessage();
            message.hasSetTableParameterRequest = true;
            message.setTableParameterRequest = request;
            tableManager.sendRequest(message);
        }
    }

    @Override
    public final void performHumanAction(Bundle actionParams, int actionId, long tableId) {
        GameTableController tableManager = this.gameManager;
        if (tableManager.tableManager.getTable(tableId) != null) {
            Object[] params = {Integer.valueOf(actionId), actionParams};
            tableManager.putEventToQueue(tableId, GameState2.PERFORM_HUMAN_ACTION, params);
        }
    }

    @Override
    public final void addGameActionsListener(long tableId, SessionCallback listener) {
        // Goes onto the same per-table queue as human actions rather than touching a listener list
        // here. There is no table lookup, so it is queued even for an unknown table id.
        this.gameManager.putEventToQueue(tableId, GameState2.ADD_GAME_ACTIONS_LISTENER, listener);
    }

    @Override
    public final void removeGameActionsListener(long tableId, SessionCallback listener) {
        // Queued like the add, so an add and a remove for one table reach the controller through
        // the same queue.
        this.gameManager.putEventToQueue(tableId, GameState2.REMOVE_GAME_ACTIONS_LISTENER, listener);
    }

    @Override
    public final void addActiveTablesListener(ActiveTablesListListener listener) {
        TableDataSource registry = (TableDataSource) this.gameManager.tableManager.dataSource;
        synchronized (registry.listeners) {
            if (!registry.listeners.contains(listener)) {
                registry.listeners.add(listener);
                // The listener gets a new array holding the same Table objects. Later changes to
                // registry.tables do not change the array already handed out.
                Table[] tables = new Table[registry.tables.length];
                for (int i = 0; i < registry.tables.length; i++) {
                    tables[i] = registry.tables[i];
                }
                try {
                    // The callback runs while the listeners lock is held. Any exception it throws,
                    // remote or not, is logged and the listener stays registered.
                    listener.onActiveTablesList(tables);
                } catch (Exception e) {
                    Log.e("d54", "Error occured during handling the current list of active tables", e);
                }
            }
        }
    }

    @Override
    public final void removeActiveTablesListener(ActiveTablesListListener listener) {
        Object activeTablesRegistry = this.gameManager.tableManager.dataSource;
        // Uses the same lock as the add, so a remove cannot interleave with an add's snapshot
        // callback.
        synchronized (((TableDataSource) activeTablesRegistry).listeners) {
            ((TableDataSource) activeTablesRegistry).listeners.remove(listener);
        }
    }

    @Override
    public final synchronized void addSpectatorsListListener(SpectatorsListListener listener) throws RemoteException {
        Table table = this.gameManager.tableManager.getTable(listener.getTableId());
        if (table != null) {
            table.addSpectatorsListener(listener);
        }
    }

    @Override
    public final synchronized void removeSpectatorsListListener(SpectatorsListListener listener) throws RemoteException {
        Table table = this.gameManager.tableManager.getTable(listener.getTableId());
        // The add goes through table.addSpectatorsListener, while the remove works on
        // spectatorsListeners directly. The log line appears only when something was actually
        // removed.
        if (table != null && table.spectatorsListeners.remove(listener)) {
            Log.d("Table", "removed spectators list listener: " + listener);
        }
    }

    @Override
    public final ITableInfo getTableInfo(long tableId, boolean withPlayers, boolean withSpectators, boolean withProfile) {
        try {
            TableInfoRequest request = new TableInfoRequest();
            if (tableId > 0) {
                request.hasTableId = true;
                request.tableId = tableId;
            }
            request.hasWithPlayers = true;
            request.withPlayers = withPlayers;
            request.hasWithSpectators = true;
            request.withSpectators = withSpectators;
            request.hasWithProfile = true;
            request.withProfile = withProfile;
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableInfoRequest = true;
            message.tableInfoRequest = request;
            TableInfoResponse response = (TableInfoResponse) this.gameManager.call(message, TableInfoResponse.class);
            // A response only counts when isResultOk accepts its status and it carries an info
            // message; otherwise the caller gets null.
            if (response != null && GameTableController.isResultOk(response.status) && response.hasInfo) {
                return new ITableInfo(response.info);
            }
            return null;
        } catch (ServiceException e) {
            Log.w("lj1", "Can't request the TableInfo for table " + tableId);
            return null;
        }
    }

    @Override
    public final long[] getPlayerTableIds(int limit, long userId) {
        long[] ret = null;
        try {
            PlayerTablesRequest request = new PlayerTablesRequest(0x0);
            request.hasUserId = true;
            request.userId = userId;
            request.hasValue = true;
            request.value = limit;
            GameServiceMessage message = new GameServiceMessage();
            message.hasPlayerTablesRequest = true;
            message.playerTablesRequest = request;
            PlayerTableIdsResponse response = (PlayerTableIdsResponse) this.gameManager.call(message, PlayerTableIdsResponse.class);
            if (response != null && GameTableController.isResultOk(response.status)) {
                Collection tableIds = response.tableIds;
                if (tableIds != null) {
                    ret = new long[tableIds.size()];
                    int i = 0;
                    Iterator iterator = tableIds.iterator();
                    while (iterator.hasNext()) {
                        // A null entry becomes 0 so positions stay aligned; for example a response
                        // of [5, null, 9] gives {5, 0, 9}.
                        Long id = (Long) iterator.next();
                        if (id != null) {
                            ret[i] = id.longValue();
                            i++;
                        } else {
                            ret[i] = 0;
                            i++;
                        }
                    }
                }
            }
        } catch (ServiceException e) {
            Log.w(TAG, "Can't request the list of player's tables (userId=" + userId + ")");
        }
        if (ret == null) {
            return new long[0x0];
        }
        return ret;
    }

    @Override
    public final IOperationResult addBuyIn(long tableId, long amount) {
        GameTableController tableManager = this.gameManager;
        IOperationResult result = null;
        Table table = tableManager.tableManager.getTable(tableId);
        if (table != null) {
            TicketQuery request = new TicketQuery(0x0);
            request.hasId = true;
            request.id = tableId;
            request.hasValue = true;
            request.value = amount;
            GameServiceMessage message = new GameServiceMessage();
            message.hasAddBuyInRequest = true;
            message.addBuyInRequest = request;
            result = (IOperationResult) tableManager.sendAndWait(message, table, GameState2.ADD_BUY_IN_RESPONSE);
        }
        if (result == null) {
            return null;
        }
        return result;
    }

    @Override
    public final void refreshTables(int position) {
        TableDataSource registry = (TableDataSource) this.gameManager.tableManager.dataSource;
        if (position == -1) {
            TableManager tableManager = registry.tableManager;
            AppService appService = tableManager.getAppService();
            // The reload is made for the user id held in the application's client state at the
            // time of this call.
            long userId = ((BaseApplication) appService.getApplication()).getClientState().userId;
            GameTableController tableService = appService.getGameService();
            // If the application has no game service, no reload runs, but the listeners are still
            // notified.
            if (tableService != null) {
                ((BaseApplication) appService.getApplication()).runInBackground(new ActiveTablesUpdate(tableService, userId, 5));
            }
        } else {
            // If the table manager no longer knows the pending table id, nothing is placed.
            Table pendingTable = registry.tableManager.getTable(registry.pendingTableId);
            if (pendingTable != null) {
                registry.placeTable(pendingTable, position, registry.pendingDisplay);
            }
        }
        // It runs for both branches, for -1 right after the reload is handed off.
        registry.notifyListeners();
    }

    @Override
    public final boolean isFlagged(int tableId) {
        return ((SparseBooleanArray) this.gameManager.pairGameTracker.flaggedTables).get(tableId, false);
    }

    /**
     * Whether a pair-game invitation made to this player was withdrawn; the game service
     * remembers the invitations it saw closed.
     */
    @Override
    public final boolean isInvitationCanceled(int invitationId) {
        return ((SparseBooleanArray) this.gameManager.pairGameTracker.closedInvitations).get(invitationId, false);
    }

    @Override
    public final void setTableFlag(long tableId, boolean flag) {
        GameTableController tableManager = this.gameManager;
        Table table = tableManager.tableManager.getTable(tableId);
        if (table != null) {
            SetTableFlagRequest request = new SetTableFlagRequest(0x0);
            int place = table.humanPlaceNumber;
            request.hasPlace = true;
            request.place = place;
            request.hasTableId = true;
            request.tableId = tableId;
            request.hasFlag = true;
            request.flag = flag;
            GameServiceMessage message = new GameServiceMessage();
            message.hasSetTableFlagRequest = true;
            message.setTableFlagRequest = request;
            tableManager.sendRequest(message);
        }
    }

    @Override
    public final ArrayList getRandomOnlinePlayers(int limit) {
        ArrayList randomUsers = null;
        try {
            ListRequest request = new ListRequest(0x6);
            request.hasValue = true;
            request.value = limit;
            GameServiceMessage message = new GameServiceMessage();
            message.hasRandomOnlinePlayersRequest = true;
            message.randomOnlinePlayersRequest = request;
            ItemListMessage response = (ItemListMessage) this.gameManager.call(message, ItemListMessage.class);
            if (response == null) {
                return null;
            }
            randomUsers = new ArrayList();
            Iterator iterator = response.items.iterator();
            while (iterator.hasNext()) {
                randomUsers.add(new IPlayerInfo((ItemMessage) iterator.next()));
            }
            return randomUsers;
        } catch (ServiceException e) {
            Log.w("lj1", "Can't request the list of random online players");
            // The exception can only come from call, before the list is created, so this path
            // returns null.
            return randomUsers;
        }
    }

    @Override
    public final IOperationResult createPrivateTable(int tableTicketId, List params, long invitedUserId) {
        IOperationResult invitationResult = null;
        try {
            CreateTableRequest request = new CreateTableRequest(0x1);
            if (tableTicketId > 0) {
                request.hasValue = true;
                request.value = tableTicketId;
            }
            if (params != null && !params.isEmpty()) {
                Iterator iterator = params.iterator();
                while (iterator.hasNext()) {
                    // As in the other builders, a null proto throws a NullPointerException past
                    // the ServiceException catch.
                    GameResultParameter protoGameResultParameter = (GameResultParameter) ((IParameter) iterator.next()).proto;
                    if (protoGameResultParameter == null) {
                        throw new NullPointerException();
                    }
                    if (request.values.isEmpty()) {
                        request.values = new ArrayList();
                    }
                    request.values.add(protoGameResultParameter);
                }
            }
            if (invitedUserId > 0) {
                request.hasUserId = true;
                request.userId = invitedUserId;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasCreatePrivateTableRequest = true;
            message.createPrivateTableRequest = request;
            OperationResponse response = (OperationResponse) this.gameManager.call(message, OperationResponse.class);
            if (response != null && response.ok) {
                invitationResult = new IOperationResult(response.result);
            }
            return invitationResult;
        } catch (ServiceException e) {
            Log.w("lj1", "Can't create private table and invite user to it");
            return null;
        }
    }

    /**
     * Makes a table with the profile (its settings); null when the server gave no answer.
     */
    @Override
    public final ICreateTableResponse createTable(int tableTicketId, ITableProfile tableProfile) {
        ICreateTableResponse createResponse = null;
        try {
            // The ticket id is always sent, even when zero. The profile is optional and only
            // attached when given.
            VariantMessage request = new VariantMessage(0x0);
            request.hasValue = true;
            request.value = tableTicketId;
            if (tableProfile != null) {
                DetailMessage profileMessage = (DetailMessage) tableProfile.proto;
                // A profile whose proto is null throws instead of creating the table without one.
                if (profileMessage == null) {
                    throw new NullPointerException();
                }
                request.hasMessage = true;
                request.message = profileMessage;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasCreateTableRequest = true;
            message.createTableRequest = request;
            AdResponseMessage response = (AdResponseMessage) this.gameManager.call(message, AdResponseMessage.class);
            // Any non-null response is wrapped; its status is left to the caller.
            if (response != null) {
                createResponse = new ICreateTableResponse(response);
            }
        } catch (ServiceException e) {
            Log.w("lj1", "Can't create table");
        }
        return createResponse;
    }

    @Override
    public final IOperationResult requestTablePassword(long tableId, String password) {
        IOperationResult result = null;
        try {
            TablePasswordRequest request = new TablePasswordRequest(0x0);
            if (tableId > 0) {
                request.hasTableId = true;
                request.tableId = tableId;
            }
            if (!StringUtils.isEmpty(password)) {
                request.hasPassword = true;
                request.password = password;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasTablePasswordRequest = true;
            message.tablePasswordRequest = request;
            OperationResponse response = (OperationResponse) this.gameManager.call(message, OperationResponse.class);
            if (response != null && response.ok) {
                result = new IOperationResult(response.result);
            }
        } catch (ServiceException e) {
            Log.w("lj1", "Can't request table password (" + tableId + ")");
        }
        return result;
    }

    @Override
    public final synchronized IOperationResult performTableAction(long tableId, int action, boolean silent) {
        return this.gameManager.joinAsSpectator(tableId, action, true, silent);
    }

    @Override
    public final IInvitationResponse getInvitationResponse(long inviteId, long userId) {
        TicketQuery request = new TicketQuery(0x1);
        request.hasValue = true;
        request.value = inviteId;
        request.hasId = true;
        request.id = userId;
        InvitationResponseMessage response = null;
        try {
            GameServiceMessage message = new GameServiceMessage();
            message.hasInvitationRequest = true;
            message.invitationRequest = request;
            response = (InvitationResponseMessage) this.gameManager.call(message, InvitationResponseMessage.class);
        } catch (ServiceException e) {
        }
        if (response != null) {
            return new IInvitationResponse(response);
        }
        return null;
    }

    @Override
    public final IPairGameInvitationOperationResponse performPairGameInvitationOperation(int invitationId, int operationType) {
        IPairGameInvitationOperationResponse operationResponse = null;
        GameTableController tableManager = this.gameManager;
        try {
            PairInvitationOperationRequest request = new PairInvitationOperationRequest(0x0);
            request.hasInvitationId = true;
            request.invitationId = invitationId;
            PairGameOperation operation = PairGameOperation.valueOf(operationType);
            if (operation != null) {
                request.hasOperation = true;
                request.operation = operation;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasPairGameInvitationOperationRequest = true;
            message.pairGameInvitationOperationRequest = request;
            OptionalMessage response = (OptionalMessage) tableManager.call(message, OptionalMessage.class);
            if (response != null) {
                operationResponse = new IPairGameInvitationOperationResponse(response);
            }
        } catch (ServiceException e) {
            Log.w(TAG, "Can't perform pair game invitation operation");
        }
        // deliverResult(null) runs after every attempt, whether the call succeeded, returned null
        // or threw.
        tableManager.pairGameTracker.deliverResult(null);
        return operationResponse;
    }

    @Override
    public final void setPartyMode(int mode, long tableId) {
        PartyMode partyMode = null;
        SetParameterRequest request = new SetParameterRequest(0x2, false);
        request.hasTableId = true;
        request.tableId = tableId;
        switch (mode) {
            case 0x1:
                partyMode = PartyMode.QUORUM;
                break;
            case 0x2:
                partyMode = PartyMode.NEXT_PARTY;
                break;
        }
        if (partyMode == null) {
            throw new NullPointerException();
        }
        request.hasMode = true;
        request.mode = partyMode;
        GameServiceMessage message = new GameServiceMessage();
        message.hasPartyModeRequest = true;
        message.partyModeRequest = request;
        this.gameManager.sendRequest(message);
    }

    @Override
    public final void leaveTable(long tableId) {
        GameTableController tableManager = this.gameManager;
        ParamWrapper request = new ParamWrapper(0x9);
        request.hasValue = true;
        request.value = tableId;
        GameServiceMessage message = new GameServiceMessage();
        message.hasLeaveTableRequest = true;
        message.leaveTableRequest = request;
        tableManager.sendRequest(message);
    }

    @Override
    public final synchronized IOperationResult executeOperation(long operationId, long partyId) {
        IOperationResult result = this.gameManager.executeOp(operationId, partyId);
        if (result == null) {
            return null;
        }
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        GameTableController gameService = this.gameManager;
        // Codes 1 to 0xffffff carry the interface token and are checked against the descriptor;
        // codes outside that range, such as the descriptor query, skip the check.
        if (code >= 0x1 && code <= 0xffffff) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.IGameService");
        }
        switch (code) {
            case 0x1: {
                // Listener binders are unwrapped the same way in every case. A same-process
                // caller's binder yields the local object through queryLocalInterface. Any other
                // binder is wrapped in a proxy that keeps the remote binder. A null binder gives a
                // null listener.
                IBinder binder = data.readStrongBinder();
                TableEventsListener listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.TableEventsListener");
                    if (localInterface != null && (localInterface instanceof TableEventsListener)) {
                        listener = (TableEventsListener) localInterface;
                    } else {
                        TableEventsListenerProxy proxy = new TableEventsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                int version = data.readInt();
                List params = data.createTypedArrayList(IParameter.CREATOR);
                int subscribed = 0x0;
                try {
                    SubscribeTablesRequest request = new SubscribeTablesRequest();
                    // The version is sent only when positive. The two flags are always sent, false
                    // and true, and their meaning is not shown here.
                    if (version > 0) {
                        request.hasValue = true;
                        request.value = version;
                    }
                    request.hasFlagA = true;
                    request.flagA = false;
                    request.hasFlagB = true;
                    request.flagB = true;
                    if (params != null && !params.isEmpty()) {
                        Iterator iterator = params.iterator();
                        while (iterator.hasNext()) {
                            GameResultParameter protoGameResultParameter = (GameResultParameter) ((IParameter) iterator.next()).proto;
                            if (protoGameResultParameter == null) {
                                throw new NullPointerException();
                            }
                            if (request.values.isEmpty()) {
                                request.values = new ArrayList();
                            }
                            request.values.add(protoGameResultParameter);
                        }
                    }
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasSubscribeTablesListRequest = true;
                    message.subscribeTablesListRequest = request;
                    // Subscribes through callWithListener, which pairs the request with a
                    // ChatManager built from the controller's listener registry and this listener.
                    // The reply carries 1 only when it returns Boolean true; null or false both
                    // give 0 and a warning.
                    Boolean lastResult = (Boolean) gameService.callWithListener(message, TablesListResponse.class, new ChatManager(0x16, this.gameManager.listeners, listener));
                    if (lastResult != null && lastResult.booleanValue()) {
                        subscribed = 0x1;
                    }
                } catch (ServiceException e) {
                }
                if (subscribed == 0x0) {
                    Log.w("lj1", "Can't subscribe to tables list events");
                }
                reply.writeNoException();
                reply.writeInt(subscribed);
                return true;
            }
            case 0x2: {
                // The server unsubscribe is sent first. Then, under the registry lock, every
                // tables listener gets onDone and the whole set is cleared, so this drops all
                // subscribers and not only the caller's.
                GameServiceMessage message = new GameServiceMessage();
                SimpleRequest request = new SimpleRequest(11);
                message.hasUnsubscribeTablesListRequest = true;
                message.unsubscribeTablesListRequest = request;
                gameService.sendRequest(message);
                TableListListeners listenerRegistry = this.gameManager.listeners;
                synchronized (listenerRegistry) {
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so a listener callback
                    // that changes the set does not disturb the loop; a RemoteException from one
                    // listener is logged and the rest still get onDone.
                    for (TableEventsListener listener : (CopyOnWriteArraySet<TableEventsListener>) listenerRegistry.listeners) {
                        try {
                            listener.onDone();
                        } catch (RemoteException e) {
                            Log.w("lj1", "Error when unsubscribing tables list listener", e);
                        }
                    }
                    ((CopyOnWriteArraySet) listenerRegistry.listeners).clear();
                }
                reply.writeNoException();
                return true;
            }
            case 0x3: {
                // Java evaluates arguments left to right, so the reads follow parameter order:
                // table id, then three ints where any nonzero value means true.
                ITableInfo tableInfo = getTableInfo(data.readLong(), data.readInt() != 0, data.readInt() != 0, data.readInt() != 0);
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, tableInfo);
                return true;
            }
            case 0x4: {
                ArrayList filters = getTableEventsFilters(data.readInt());
                reply.writeNoException();
                ParcelUtils.writeTypedList(reply, filters);
                return true;
            }
            case 0x5: {
                // Reads the table id, the action, then an int that is true when nonzero.
                IOperationResult result = performTableAction(data.readLong(), data.readInt(), data.readInt() != 0);
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0x6: {
                // Reads the operation id, then the party id.
                IOperationResult result = executeOperation(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0x7:
                standUp(data.readLong());
                reply.writeNoException();
                return true;
            case 0x8: {
                // The table id is read first because it comes first in the parcel, although
                // sitDownSpectator takes the place first.
                long tableId = data.readLong();
                IOperationResult result = sitDownSpectator(data.readInt(), tableId);
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0x9: {
                IOperationResult result = requestTablePassword(data.readLong(), data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0xa:
                leaveTable(data.readLong());
                reply.writeNoException();
                return true;
            case 0xb: {
                // The table id again comes first in the parcel while setPartyMode takes the mode
                // first. A mode other than 1 or 2 throws out of onTransact here.
                long tableId = data.readLong();
                setPartyMode(data.readInt(), tableId);
                reply.writeNoException();
                return true;
            }
            case 0xc: {
                long tableId = data.readLong();
                IBinder binder = data.readStrongBinder();
                SessionCallback listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                    if (localInterface != null && (localInterface instanceof SessionCallback)) {
                        listener = (SessionCallback) localInterface;
                    } else {
                        GameActionsListenerProxy proxy = new GameActionsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // A null binder reaches the queue as a null listener; no check is made before
                // queueing.
                addGameActionsListener(tableId, listener);
                reply.writeNoException();
                return true;
            }
            case 0xd: {
                long tableId = data.readLong();
                IBinder binder = data.readStrongBinder();
                SessionCallback listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                    if (localInterface != null && (localInterface instanceof SessionCallback)) {
                        listener = (SessionCallback) localInterface;
                    } else {
                        GameActionsListenerProxy proxy = new GameActionsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                removeGameActionsListener(tableId, listener);
                reply.writeNoException();
                return true;
            }
            case 0xe: {
                IOperationResult result = addBuyIn(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0xf:
                // Reads the table id, the byte array, then the type id.
                sendTableData(data.readLong(), data.createByteArray(), data.readLong());
                reply.writeNoException();
                return true;
            case 0x10:
                setTableFlag(data.readLong(), data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 0x11: {
                // Reads the table id and action id, then a typed Bundle through ParcelUtils, and
                // passes them to performHumanAction in a different order.
                long tableId = data.readLong();
                int actionId = data.readInt();
                performHumanAction((Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR), actionId, tableId);
                reply.writeNoException();
                return true;
            }
            case 0x12:
                setTableParameter(data.readLong(), (IParameter) ParcelUtils.readTypedObject(data, IParameter.CREATOR));
                reply.writeNoException();
                return true;
            case 0x13: {
                // The user id is read before the limit, the reverse of getPlayerTableIds'
                // parameters. The array written back is never null.
                long userId = data.readLong();
                long[] tableIds = getPlayerTableIds(data.readInt(), userId);
                reply.writeNoException();
                reply.writeLongArray(tableIds);
                return true;
            }
            case 0x14: {
                IBinder binder = data.readStrongBinder();
                PlayerStatusListener listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
                    if (localInterface != null && (localInterface instanceof PlayerStatusListener)) {
                        listener = (PlayerStatusListener) localInterface;
                    } else {
                        PlayerStatusListenerProxy proxy = new PlayerStatusListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                subscribePlayerStatus(listener);
                reply.writeNoException();
                return true;
            }
            case 0x15: {
                IBinder binder = data.readStrongBinder();
                PlayerStatusListener listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
                    if (localInterface != null && (localInterface instanceof PlayerStatusListener)) {
                        listener = (PlayerStatusListener) localInterface;
                    } else {
                        PlayerStatusListenerProxy proxy = new PlayerStatusListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                unsubscribePlayerStatus(listener);
                reply.writeNoException();
                return true;
            }
            case 0x16: {
                IBinder binder = data.readStrongBinder();
                ActiveTablesListListener listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
                    if (localInterface != null && (localInterface instanceof ActiveTablesListListener)) {
                        listener = (ActiveTablesListListener) localInterface;
                    } else {
                        ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                addActiveTablesListener(listener);
                reply.writeNoException();
                return true;
            }
            case 0x17: {
                IBinder binder = data.readStrongBinder();
                ActiveTablesListListener listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
                    if (localInterface != null && (localInterface instanceof ActiveTablesListListener)) {
                        listener = (ActiveTablesListListener) localInterface;
                    } else {
                        ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                removeActiveTablesListener(listener);
                reply.writeNoException();
                return true;
            }
            case 0x18:
                refreshTables(data.readInt());
                reply.writeNoException();
                return true;
            case 0x19: {
                IInvitationResponse invitationResponse = getInvitationResponse(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, invitationResponse);
                return true;
            }
            case 0x1a: {
                // Confirms an invitation inline, without a separate method. The int and the flag
                // are always sent, but the text is attached only when the flag is true and the
                // text is not empty, so text sent with a false flag is dropped.
                int ttl = data.readInt();
                boolean flag = data.readInt() != 0;
                String bodyText = data.readString();
                ConfirmInvitationRequest request = new ConfirmInvitationRequest();
                request.hasValue = true;
                request.value = ttl;
                request.hasFlag = true;
                request.flag = flag;
                if (flag && !StringUtils.isEmpty(bodyText)) {
                    request.hasText = true;
                    request.text = bodyText;
                }
                IConfirmInvitationResponse confirmResponse = null;
                try {
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasConfirmInvitationRequest = true;
                    message.confirmInvitationRequest = request;
                    NestedValueMessage response = (NestedValueMessage) gameService.call(message, NestedValueMessage.class);
                    if (response != null) {
                        confirmResponse = new IConfirmInvitationResponse(response);
                    }
                } catch (ServiceException e) {
                    // Unlike the other inline calls, this failure is logged at error level. The
                    // reply still carries a null response rather than an exception.
                    Log.e("lj1", "Can't send confirm invitation response");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, confirmResponse);
                return true;
            }
            case 0x1b: {
                // Fetches info about a game module. A ServiceException is swallowed without a log
                // line, leaving a null response in the reply.
                int gameModuleId = data.readInt();
                IGameModuleInfoResponse moduleInfoResponse = null;
                try {
                    ListRequest request = new ListRequest(0x3);
                    request.hasValue = true;
                    request.value = gameModuleId;
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasGameModuleInfoRequest = true;
                    message.gameModuleInfoRequest = request;
                    IntPairMessage response = (IntPairMessage) gameService.call(message, IntPairMessage.class);
                    if (response != null) {
                        moduleInfoResponse = new IGameModuleInfoResponse(response);
                    }
                } catch (ServiceException e) {
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, moduleInfoResponse);
                return true;
            }
            case 0x1c: {
                // Served from the quick game cache after the first successful fetch, whatever
                // filter id this transaction carries.
                List quickParameters = getQuickGameParameters(data.readInt());
                reply.writeNoException();
                ParcelUtils.writeTypedList(reply, quickParameters);
                return true;
            }
            case 0x1d: {
                // Reads the game id, the parameter list, then the listener binder. The listener
                // may be null, and joinQuickGame then refuses the join.
                int tableGameId = data.readInt();
                ArrayList params = data.createTypedArrayList(IParameter.CREATOR);
                IBinder binder = data.readStrongBinder();
                OperationCallback listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
                    if (localInterface != null && (localInterface instanceof OperationCallback)) {
                        listener = (OperationCallback) localInterface;
                    } else {
                        QuickGameJoinResultListenerProxy proxy = new QuickGameJoinResultListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                joinQuickGame(tableGameId, params, listener);
                reply.writeNoException();
                return true;
            }
            case 0x1e:
                cancelJoinProcess(data.readInt());
                reply.writeNoException();
                return true;
            case 0x1f: {
                long tableId = data.readLong();
                IOperationResult result = null;
                try {
                    // Adds the player to the waiting queue for a table's seat. The id is sent only
                    // when positive, and a result is written only for an ok response.
                    ParamWrapper request = new ParamWrapper(0x1);
                    if (tableId > 0) {
                        request.hasValue = true;
                        request.value = tableId;
                    }
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasAddToWaitingQueueRequest = true;
                    message.addToWaitingQueueRequest = request;
                    OperationResponse response = (OperationResponse) gameService.call(message, OperationResponse.class);
                    if (response != null && response.ok) {
                        result = new IOperationResult(response.result);
                    }
                } catch (ServiceException e) {
                    Log.w("lj1", "Can't add human to table place waiting queue (tableId=" + tableId + ")");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0x20: {
                long tableId = data.readLong();
                IOperationResult result = null;
                try {
                    // Removes the player from that waiting queue. It behaves like the add case,
                    // with only the request type and field changed.
                    ParamWrapper request = new ParamWrapper(0x7);
                    if (tableId > 0) {
                        request.hasValue = true;
                        request.value = tableId;
                    }
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasRemoveFromWaitingQueueRequest = true;
                    message.removeFromWaitingQueueRequest = request;
                    OperationResponse response = (OperationResponse) gameService.call(message, OperationResponse.class);
                    if (response != null && response.ok) {
                        result = new IOperationResult(response.result);
                    }
                } catch (ServiceException e) {
                    Log.w("lj1", "Can't remove human from table place waiting queue (tableId=" + tableId + ")");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0x21: {
                long tableId = data.readLong();
                IOperationResult result = null;
                try {
                    // Asks the server to move the player up to a similar table. Like the queue
                    // cases, it sends the id only when positive and writes a result only for an ok
                    // response.
                    ParamWrapper request = new ParamWrapper(0x3);
                    if (tableId > 0) {
                        request.hasValue = true;
                        request.value = tableId;
                    }
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasComeUpRequest = true;
                    message.comeUpRequest = request;
                    OperationResponse response = (OperationResponse) gameService.call(message, OperationResponse.class);
                    if (response != null && response.ok) {
                        result = new IOperationResult(response.result);
                    }
                } catch (ServiceException e) {
                    Log.w("lj1", "Can't request come up human to similar table (tableId=" + tableId + ")");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0x22: {
                ArrayList randomUsers = getRandomOnlinePlayers(data.readInt());
                reply.writeNoException();
                ParcelUtils.writeTypedList(reply, randomUsers);
                return true;
            }
            case 0x23: {
                IBinder binder = data.readStrongBinder();
                SpectatorsListListener listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
                    if (localInterface != null && (localInterface instanceof SpectatorsListListener)) {
                        listener = (SpectatorsListListener) localInterface;
                    } else {
                        SpectatorsListListenerProxy proxy = new SpectatorsListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // Synchronized on the stub, so registering spectator listeners waits behind any
                // quick game fetch in progress.
                addSpectatorsListListener(listener);
                reply.writeNoException();
                return true;
            }
            case 0x24: {
                IBinder binder = data.readStrongBinder();
                SpectatorsListListener listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
                    if (localInterface != null && (localInterface instanceof SpectatorsListListener)) {
                        listener = (SpectatorsListListener) localInterface;
                    } else {
                        SpectatorsListListenerProxy proxy = new SpectatorsListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                removeSpectatorsListListener(listener);
                reply.writeNoException();
                return true;
            }
            case 0x25: {
                // A null parameter list from the parcel is allowed; getTableCreationParameters
                // then sends only the game id.
                ITableCreationParameterResponse creationParameters = getTableCreationParameters(data.readInt(), data.createTypedArrayList(IParameter.CREATOR));
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, creationParameters);
                return true;
            }
            case 0x26: {
                int tableTicketId = data.readInt();
                // The profile is read as a typed object after the ticket id; a null profile
                // creates the table without one.
                ICreateTableResponse createResponse = createTable(tableTicketId, (ITableProfile) ParcelUtils.readTypedObject(data, ITableProfile.CREATOR));
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, createResponse);
                return true;
            }
            case 0x27: {
                // Kicks a user from a table. The table id goes in the id field and the kicked user
                // in the value field, each only when positive.
                long tableId = data.readLong();
                long kickedUserId = data.readLong();
                IOperationResult result = null;
                try {
                    TicketQuery request = new TicketQuery(0x2);
                    if (tableId > 0) {
                        request.hasId = true;
                        request.id = tableId;
                    }
                    if (kickedUserId > 0) {
                        request.hasValue = true;
                        request.value = kickedUserId;
                    }
                    GameServiceMessage message = new GameServiceMessage();
                    message.hasKickUserRequest = true;
                    message.kickUserRequest = request;
                    OperationResponse response = (OperationResponse) gameService.call(message, OperationResponse.class);
                    if (response != null && response.ok) {
                        result = new IOperationResult(response.result);
                    }
                } catch (ServiceException e) {
                    Log.w("lj1", "Can't kick user from table (tableId=" + tableId + ")");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0x28: {
                // Reads the ticket id, the parameter list, then the invited user id, matching
                // createPrivateTable's parameter order.
                IOperationResult result = createPrivateTable(data.readInt(), data.createTypedArrayList(IParameter.CREATOR), data.readLong());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result);
                return true;
            }
            case 0x29: {
                int filterId = data.readInt();
                // Served from the pair cache once filled, and without the lock the quick game
                // variant holds.
                ArrayList pairParameters = getPairGameParameters(filterId);
                reply.writeNoException();
                ParcelUtils.writeTypedList(reply, pairParameters);
                return true;
            }
            case 0x2a: {
                // Reads the game id, the parameters, the partner id, then the listener binder.
                int tableGameId = data.readInt();
                ArrayList params = data.createTypedArrayList(IParameter.CREATOR);
                long partnerUserId = data.readLong();
                IBinder binder = data.readStrongBinder();
                PairGameJoinResultListener listener = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
                    if (localInterface != null && (localInterface instanceof PairGameJoinResultListener)) {
                        listener = (PairGameJoinResultListener) localInterface;
                    } else {
                        PairGameJoinResultListenerProxy proxy = new PairGameJoinResultListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                createPairGameInvitation(tableGameId, params, partnerUserId, listener);
                reply.writeNoException();
                return true;
            }
            case 0x2b: {
                IPairGameInvitationOperationResponse operationResponse = performPairGameInvitationOperation(data.readInt(), data.readInt());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, operationResponse);
                return true;
            }
            case 0x2c: {
                // The boolean is written as an int, 1 for flagged and 0 otherwise.
                int flagged = isFlagged(data.readInt()) ? 0x1 : 0x0;
                reply.writeNoException();
                reply.writeInt(flagged);
                return true;
            }
            case 0x5f4e5446:
                // interface descriptor query
                reply.writeString("com.renlano.client.android.services.gameservice.aidl.IGameService");
                return true;
            default:
                // Codes this stub does not handle go to Binder.onTransact.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /** Asks for the mini game's round (code as in onDataReceived). */
    @Override
    public final void onCode(int code) {
        // Same message as onDataReceived with no data, so the mini game message carries a code and
        // no data field.
        onDataReceived(code, null);
    }

    /** Sends a mini game's message (code names the game, data is its message) to the server. */
    @Override
    public final void onDataReceived(int code, byte[] data) {
        MiniGameMessage miniGame = new MiniGameMessage();
        miniGame.hasCode = true;
        miniGame.code = code;
        // The data field is only set for non-null data; the bytes are copied, so the caller's
        // array can be reused.
        if (data != null) {
            miniGame.hasData = true;
            miniGame.data = ByteStringMicro.copyFrom(data);
        }
        GameServiceMessage message = new GameServiceMessage();
        message.hasMiniGame = true;
        message.miniGame = miniGame;
        // The mini game callbacks send through sendMessage, while the game actions above use
        // sendRequest.
        this.gameManager.sendMessage(message);
    }

    /** Subscribes the listener to the mini games: the server sends their rounds. */
    @Override
    public final void onEvent(ServiceEvent listener) {
        // The listener joins the set before the message with an empty MiniGameMessage (no code, no
        // data) is sent.
        this.gameManager.miniGameListeners.add(listener);
        GameServiceMessage message = new GameServiceMessage();
        message.hasMiniGame = true;
        message.miniGame = new MiniGameMessage();
        this.gameManager.sendMessage(message);
    }

    @Override
    public final void onResult(ServiceEvent listener) {
        // Only leaves the local set; unlike onEvent, nothing is sent to the server.
        this.gameManager.miniGameListeners.remove(listener);
    }
}
