/*
 * Serves a tournament interface over Android Binder: onTransact unmarshals each numbered call from
 * the Parcel, turns listener binders into local objects or proxies, and either calls the matching
 * method here or builds the request inline. Each operation fills a TournamentMessage with one
 * request body and hands it to the shared TournamentServiceImpl, using send when no response is
 * read and request or requestAndProcess when a typed response is awaited. Failed requests mostly
 * become null, zero or false for the caller rather than exceptions. Listener registries, the
 * composite rounds cache, round state and subscribed ids all live on the service object, and
 * several paths lock them before changing them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IGameProfile;
import com.renlano.client.android.services.tournaments.IOperationResult;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.services.tournaments.IUserTicketInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TournamentServiceStub extends Binder implements ITournamentService {
    /**
     * Shared backend whose registries, rounds cache, round state and send/request calls the
     * operations here go through.
     */
    public final TournamentServiceImpl service;

    public static final int NO_FLAGS = 0;

    public TournamentServiceStub(TournamentServiceImpl service) {
        this.service = service;
        // Registering the descriptor with attachInterface lets queryLocalInterface hand this
        // object to callers in the same process; the string must match the one enforced and
        // reported in onTransact.
        attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.ITournamentService");
    }

    @Override
    public final void refreshTournaments() {
        service.refreshAllTournaments();
    }

    @Override
    public final ITournamentRegistrationResponse requestTournamentRegistration(int registrationAction, long tournamentId,
            long userId) {
        // An unknown action code gives null here, but the NullPointerException is only thrown
        // after the tournament and user fields are filled, so nothing is sent for it.
        RegistrationAction action = RegistrationAction.fromValue(registrationAction);
        RegistrationActionRequest request = new RegistrationActionRequest(1);
        request.hasTournamentId = true;
        request.tournamentId = tournamentId;
        // A user id of zero or below is left out of the request; for example, userId 0 sends only
        // the tournament id and the action.
        if (userId > 0L) {
            request.hasUserId = true;
            request.userId = userId;
        }
        if (action == null) {
            throw new NullPointerException();
        }
        request.hasAction = true;
        request.action = action;
        RegistrationActionResponse response = null;
        // A ServiceException is swallowed and leaves response null, which skips the local
        // bookkeeping and the log line and makes the method return null.
        try {
            TournamentMessage message = new TournamentMessage();
            message.hasRegistrationAction = true;
            message.registrationAction = request;
            response = (RegistrationActionResponse) this.service.request(message, RegistrationActionResponse.class);
        } catch (ServiceException e) {
        }
        if (response != null) {
            // Only a successful result updates local registration state: CANCEL marks the
            // tournament unregistered, REQUEST marks it registered with false, and any other
            // action changes nothing here.
            if (TournamentServiceImpl.isSuccess(response.result)) {
                if (action == RegistrationAction.CANCEL) {
                    this.service.onUnregistered(tournamentId);
                } else if (action == RegistrationAction.REQUEST) {
                    this.service.onRegistered(tournamentId, false);
                }
            } else {
                ResultStatus status = response.result;
                // A failed response without a status is still logged, with an empty reason.
                String reason = status != null ? status.message : "";
                Log.d("oa4", "Can't perform registration action: tournamentId=" + tournamentId + " userId=" + userId
                        + " registrationAction=" + registrationAction + " reason=" + reason);
            }
        }
        // A response is wrapped even when its result failed, so callers must check the status
        // inside it; null only means the request itself did not complete.
        return response != null ? new ITournamentRegistrationResponse(response) : null;
    }

    @Override
    public final void selectTournament(int tournamentType, long tournamentId) {
        TournamentMessage message = new TournamentMessage();
        // Unlike updateTournamentState, an unknown round type is tolerated: the select message is
        // sent with only the tournament id set.
        RoundType roundType = RoundType.fromValue(tournamentType);
        SelectTournamentMessage select = new SelectTournamentMessage(6);
        select.hasTournamentId = true;
        select.tournamentId = tournamentId;
        if (roundType != null) {
            select.hasRoundType = true;
            select.roundType = roundType;
        }
        message.hasSelectTournament = true;
        message.selectTournament = select;
        this.service.send(message);
    }

    @Override
    public final void updateTournamentState(int currentRoundType, int currentRoundId, int state, long registrationEndTime) {
        TournamentMessage message = new TournamentMessage();
        RoundType roundType = RoundType.fromValue(currentRoundType);
        TournamentStateUpdate update = new TournamentStateUpdate();
        update.hasRegistrationEndTime = true;
        update.registrationEndTime = registrationEndTime;
        // An unknown round type throws before anything is sent, so no partial state update reaches
        // the server; registration end time, round id and state are passed through unchecked.
        if (roundType == null) {
            throw new NullPointerException();
        }
        update.hasRoundType = true;
        update.roundType = roundType;
        update.hasCurrentRoundId = true;
        update.currentRoundId = currentRoundId;
        update.hasState = true;
        update.state = state;
        message.hasTournamentStateUpdate = true;
        message.tournamentStateUpdate = update;
        this.service.send(message);
    }

    @Override
    public final long[] getTournamentIds(int statusFilter, int adsModeFilter) {
        // ids stays null when the request throws or reports failure, so callers get null rather
        // than an empty array; a successful response with no ids gives a zero-length array.
        long[] ids = null;
        try {
            // Both filters are always sent, zero or negative values included, unlike the
            // list-filters request in onTransact, which leaves values of zero or below unset.
            IntPairMessage request = new IntPairMessage(2);
            request.hasFirst = true;
            request.first = statusFilter;
            request.hasSecond = true;
            request.second = adsModeFilter;
            TournamentMessage message = new TournamentMessage();
            message.hasUserTournamentsRequest = true;
            message.userTournamentsRequest = request;
            UserTournamentsResponse response = (UserTournamentsResponse) this.service.request(message, UserTournamentsResponse.class);
            if (response != null && TournamentServiceImpl.isSuccess(response.result)) {
                int size = response.tournamentIds.size();
                ids = new long[size];
                for (int i = 0; i < size; i++) {
                    // Each boxed Long is unboxed in list order; for example, tournamentIds [5, 9]
                    // becomes {5L, 9L}.
                    ids[i] = (Long) response.tournamentIds.get(i);
                }
            }
            return ids;
        } catch (ServiceException e) {
            Log.w("oa4", "Can't request the list of user tournaments");
            return ids;
        }
    }

    @Override
    public final long findTournamentId(int categoryId, int levelId, String tournamentName) {
        FindTournamentRequest request = new FindTournamentRequest(3);
        // Category and level ids of zero or below are left unset, while the name is always marked
        // present, even when it is null.
        if (categoryId > 0) {
            request.hasCategoryId = true;
            request.categoryId = categoryId;
        }
        if (levelId > 0) {
            request.hasLevelId = true;
            request.levelId = levelId;
        }
        request.hasName = true;
        request.name = tournamentName;
        long tournamentId;
        try {
            TournamentMessage message = new TournamentMessage();
            message.hasFindTournamentRequest = true;
            message.findTournamentRequest = request;
            FindTournamentResponse response = (FindTournamentResponse) this.service.request(message, FindTournamentResponse.class);
            // Any failure, whether an unsuccessful result or a ServiceException, yields 0, so 0 is
            // the not-found value for callers.
            if (response != null && TournamentServiceImpl.isSuccess(response.result)) {
                tournamentId = response.tournamentId;
            } else {
                tournamentId = 0L;
            }
        } catch (ServiceException e) {
            tournamentId = 0L;
        }
        // The log fires for every non-positive id, including one the server itself returned with a
        // successful result.
        if (tournamentId <= 0L) {
            Log.d("oa4", "Can't found tournament by name");
        }
        return tournamentId;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user call range must carry the interface token; system codes such as
        // INTERFACE_TRANSACTION reach the next checks without it.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
        }
        // INTERFACE_TRANSACTION is answered with the descriptor so a client can check which
        // interface this binder implements.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
            return true;
        }
        // result is shared by the cases that report a boolean as an int: 1 for success and 0
        // otherwise.
        int result = 0;
        switch (code) {
            case 1: {
                // A null binder gives a null listener; a binder from this process resolves to the
                // listener object itself, and any other is wrapped in a proxy that forwards calls
                // through it. Cases 4, 7, 18, 19 and 20 repeat this pattern for their listener
                // types.
                TournamentListEventsListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
                    if (localInterface instanceof TournamentListEventsListener) {
                        listener = (TournamentListEventsListener) localInterface;
                    } else {
                        TournamentListEventsListenerProxy proxy = new TournamentListEventsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // Arguments are read in the order the client wrote them: adsMode,
                // loadedTournamentsMode, then the parameter list.
                int adsMode = data.readInt();
                int loadedTournamentsMode = data.readInt();
                List params = data.createTypedArrayList(IParameter.CREATOR);
                result = subscribeForTournamentListEvents(listener, adsMode, loadedTournamentsMode, params) ? 1 : 0;
                // The no-exception header must be written before the return value, because the
                // client reads that header first.
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 2: {
                // No binder is passed, so this drops every tournament list listener, not only the
                // caller's.
                unsubscribeForTournamentListEvents();
                reply.writeNoException();
                return true;
            }

            case 3: {
                int adsMode = data.readInt();
                int loadedTournamentsMode = data.readInt();
                // filters starts empty, so a failed or unsuccessful request still writes an empty
                // list, not null, unlike the tickets call.
                ArrayList filters = new ArrayList<>();
                try {
                    IntPairMessage request = new IntPairMessage(1);
                    // Values of zero or below stay unset; for example, adsMode 0 with
                    // loadedTournamentsMode 2 sends only the second field.
                    if (adsMode > 0) {
                        request.hasFirst = true;
                        request.first = adsMode;
                    }
                    if (loadedTournamentsMode > 0) {
                        request.hasSecond = true;
                        request.second = loadedTournamentsMode;
                    }
                    TournamentMessage message = new TournamentMessage();
                    message.hasListFiltersRequest = true;
                    message.listFiltersRequest = request;
                    ListFiltersResponse response = (ListFiltersResponse) this.service.request(message, ListFiltersResponse.class);
                    if (response != null && TournamentServiceImpl.isSuccess(response.result)) {
                        for (GeneralizedParameters parameters : (List<GeneralizedParameters>) response.filters) {
                            filters.add(new IGeneralizedParameters(parameters));
                        }
                    }
                } catch (ServiceException e) {
                    Log.w("oa4", "Can't request the list of Tournament List Filters");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedList(reply, filters);
                return true;
            }

            case 4: {
                TournamentEventsListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
                    if (localInterface instanceof TournamentEventsListener) {
                        listener = (TournamentEventsListener) localInterface;
                    } else {
                        TournamentEventsListenerProxy proxy = new TournamentEventsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                boolean subscribed = subscribeForTournamentEvents(listener);
                reply.writeNoException();
                reply.writeInt(subscribed ? 1 : 0);
                return true;
            }

            case 5: {
                // The long is read into a local first because the three readInt arguments are
                // evaluated left to right, giving the Parcel order registrationEndTime,
                // currentRoundType, currentRoundId, state.
                long registrationEndTime = data.readLong();
                updateTournamentState(data.readInt(), data.readInt(), data.readInt(), registrationEndTime);
                reply.writeNoException();
                return true;
            }

            case 6: {
                // The Parcel holds the tournament id before the type, so the long is read before
                // the call reads the int.
                long tournamentId = data.readLong();
                selectTournament(data.readInt(), tournamentId);
                reply.writeNoException();
                return true;
            }

            case 7: {
                IBinder binder = data.readStrongBinder();
                TournamentEventsListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener");
                    if (localInterface instanceof TournamentEventsListener) {
                        listener = (TournamentEventsListener) localInterface;
                    } else {
                        TournamentEventsListenerProxy proxy = new TournamentEventsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                unsubscribeForTournamentEvents(listener);
                reply.writeNoException();
                return true;
            }

            case 8: {
                long tournamentId = data.readLong();
                long userId = data.readLong();
                // The Parcel order is tournamentId, userId, then the action code; the result,
                // possibly null, goes to writeTypedObject.
                ITournamentRegistrationResponse response = requestTournamentRegistration(data.readInt(), tournamentId, userId);
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response);
                return true;
            }

            case 9: {
                long tournamentId = data.readLong();
                int operationType = data.readInt();
                int operationAction = data.readInt();
                // Locking on this serializes money operations with each other and with
                // subscribeForTournamentEvents, which is synchronized on the same object.
                synchronized (this) {
                    MoneyOperationRequest request = new MoneyOperationRequest(1);
                    request.hasTournamentId = true;
                    request.tournamentId = tournamentId;
                    MoneyOperationType type = MoneyOperationType.fromValue(operationType);
                    // An unknown type or action code throws out of onTransact before any reply is
                    // written, and nothing is sent to the service.
                    if (type == null) {
                        throw new NullPointerException();
                    }
                    request.hasOperationType = true;
                    request.operationType = type;
                    MoneyOperationAction action = MoneyOperationAction.fromValue(operationAction);
                    if (action == null) {
                        throw new NullPointerException();
                    }
                    request.hasOperationAction = true;
                    request.operationAction = action;
                    try {
                        TournamentMessage message = new TournamentMessage();
                        message.hasMoneyOperation = true;
                        message.moneyOperation = request;
                        MoneyOperationResponse response = (MoneyOperationResponse) this.service.request(message, MoneyOperationResponse.class);
                        // result becomes 1 only for a successful response; a ServiceException or a
                        // failing status both leave 0 and log the call's arguments.
                        if (response != null && TournamentServiceImpl.isSuccess(response.result)) {
                            result = 1;
                        }
                    } catch (ServiceException e) {
                    }
                    if (result == 0) {
                        Log.d("oa4", "Can't perform money operation: tournamentId=" + tournamentId + " operationType="
                                + operationType + " operationAction=" + operationAction);
                    }
                }
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 10: {
                // Unsupported call: the arguments are consumed and the call fails
                data.readInt();
                data.readInt();
                data.createTypedArrayList(IParameter.CREATOR);
                // A game profile follows only when the flag int is non-zero, which is how a
                // nullable Parcelable is written.
                if (data.readInt() != 0) {
                    IGameProfile.CREATOR.createFromParcel(data);
                }
                throw new RemoteException();
            }

            case 11: {
                // tableInfo stays null on a failed status, and a ServiceException is swallowed
                // without logging, so the reply then carries no table.
                ITournamentTableInfo tableInfo = null;
                long tournamentId = data.readLong();
                long userId = data.readLong();
                try {
                    TournamentUserRequest request = new TournamentUserRequest(4);
                    request.hasTournamentId = true;
                    request.tournamentId = tournamentId;
                    request.hasUserId = true;
                    request.userId = userId;
                    TournamentMessage message = new TournamentMessage();
                    message.hasTableInfoRequest = true;
                    message.tableInfoRequest = request;
                    TournamentTableInfoResponse response = (TournamentTableInfoResponse) this.service.request(message, TournamentTableInfoResponse.class);
                    if (response != null && TournamentServiceImpl.isSuccess(response.result)) {
                        tableInfo = new ITournamentTableInfo(response.tableInfo);
                    }
                } catch (ServiceException e) {
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, tableInfo);
                return true;
            }

            case 12: {
                // Arguments are evaluated left to right, so the first long read is the tournament
                // id and the second the tournament server id.
                cancelRegistration(data.readLong(), data.readLong());
                reply.writeNoException();
                return true;
            }

            case 13: {
                // Registers with the password read after the two ids; a null string registers
                // without one, because performRegistration sets the password only when it is
                // non-null.
                long tournamentId = data.readLong();
                long tournamentServerId = data.readLong();
                performRegistration(true, data.readString(), tournamentId, tournamentServerId);
                reply.writeNoException();
                return true;
            }

            case 14: {
                // tickets stays null on failure, so the reply list is null rather than empty,
                // unlike the filters call.
                ArrayList tickets = null;
                try {
                    EmptyRequest request = new EmptyRequest(24);
                    TournamentMessage message = new TournamentMessage();
                    message.hasUserTicketsRequest = true;
                    message.userTicketsRequest = request;
                    UserTicketsResponse response = (UserTicketsResponse) this.service.request(message, UserTicketsResponse.class);
                    if (response != null && TournamentServiceImpl.isSuccess(response.result)) {
                        tickets = new ArrayList<>(response.tickets.size());
                        for (UserTicketMessage ticket : (List<UserTicketMessage>) response.tickets) {
                            tickets.add(new IUserTicketInfo(ticket));
                        }
                    }
                } catch (ServiceException e) {
                    Log.w("oa4", "Can't request the list of user tickets");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedList(reply, tickets);
                return true;
            }

            case 15: {
                long tournamentId = data.readLong();
                long userId = data.readLong();
                IOperationResult operationResult;
                try {
                    TournamentUserRequest request = new TournamentUserRequest(3);
                    request.hasTournamentId = true;
                    request.tournamentId = tournamentId;
                    request.hasUserId = true;
                    request.userId = userId;
                    TournamentMessage message = new TournamentMessage();
                    message.hasPresentTicketRequest = true;
                    message.presentTicketRequest = request;
                    PresentTicketResponse response = (PresentTicketResponse) this.service.request(message, PresentTicketResponse.class);
                    // The result is wrapped whenever it is present, even if it reports failure, so
                    // callers receive the status itself; a missing result or a ServiceException
                    // gives null.
                    if (response != null && response.hasResult) {
                        operationResult = new IOperationResult(response.result);
                    } else {
                        operationResult = null;
                    }
                } catch (ServiceException e) {
                    Log.w("oa4", "Can't present the ticket to user");
                    operationResult = null;
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, operationResult);
                return true;
            }

            case 16: {
                // The two ints are the status filter and then the ads-mode filter; a null array
                // from getTournamentIds is written as it is.
                long[] ids = getTournamentIds(data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeLongArray(ids);
                return true;
            }

            case 17: {
                // The name comes first in the Parcel, followed by the category and level ids, so
                // it is read into a local before the call.
                String tournamentName = data.readString();
                long tournamentId = findTournamentId(data.readInt(), data.readInt(), tournamentName);
                reply.writeNoException();
                reply.writeLong(tournamentId);
                return true;
            }

            case 18: {
                IBinder binder = data.readStrongBinder();
                CompositeTournamentRoundsListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener");
                    if (localInterface instanceof CompositeTournamentRoundsListener) {
                        listener = (CompositeTournamentRoundsListener) localInterface;
                    } else {
                        CompositeTournamentRoundsListenerProxy proxy = new CompositeTournamentRoundsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                addDataListener(listener);
                reply.writeNoException();
                return true;
            }

            case 19: {
                IBinder binder = data.readStrongBinder();
                CompositeTournamentRoundsListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener");
                    if (localInterface instanceof CompositeTournamentRoundsListener) {
                        listener = (CompositeTournamentRoundsListener) localInterface;
                    } else {
                        CompositeTournamentRoundsListenerProxy proxy = new CompositeTournamentRoundsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                removeDataListener(listener);
                reply.writeNoException();
                return true;
            }

            case 20: {
                // The Parcel order is roundId, tableNumber, seatNumber, tableId, then the listener
                // binder.
                int roundId = data.readInt();
                CompositeTournamentRoundRegistrationResultListener listener = null;
                int tableNumber = data.readInt();
                int seatNumber = data.readInt();
                String tableId = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener");
                    if (localInterface instanceof CompositeTournamentRoundRegistrationResultListener) {
                        listener = (CompositeTournamentRoundRegistrationResultListener) localInterface;
                    } else {
                        CompositeTournamentRoundRegistrationResultListenerProxy proxy = new CompositeTournamentRoundRegistrationResultListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                submitTournamentResult(roundId, tableNumber, seatNumber, tableId, listener);
                reply.writeNoException();
                return true;
            }

            case 21: {
                refreshTournaments();
                reply.writeNoException();
                return true;
            }
        }

        // Codes not handled above, system ones included, fall through to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final boolean subscribeForTournamentListEvents(TournamentListEventsListener listener, int adsMode,
            int loadedTournamentsMode, List params) {
        // The method returns true only when requestAndProcess yields Boolean.TRUE, which sets
        // result to 1.
        int result = 0;
        try {
            TournamentListSubscription subscription = new TournamentListSubscription();
            subscription.hasAdsMode = true;
            subscription.adsMode = adsMode;
            subscription.hasLoadedTournamentsMode = true;
            subscription.loadedTournamentsMode = loadedTournamentsMode;
            if (params != null && !params.isEmpty()) {
                for (IParameter parameter : (List<IParameter>) params) {
                    // Each parameter must carry a GameResultParameter message; a null one throws
                    // NullPointerException, which is not caught here, before the listener has been
                    // added.
                    GameResultParameter value = (GameResultParameter) parameter.message;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // An empty parameters list is swapped for a new ArrayList before the first
                    // add; after that the list is non-empty, so later values append to it.
                    if (subscription.parameters.isEmpty()) {
                        subscription.parameters = new ArrayList<>();
                    }
                    subscription.parameters.add(value);
                }
            }
            // The listener is registered before the request goes out and removed again if the
            // answer is not TRUE or the request throws, so a failed subscribe leaves no listener
            // behind.
            this.service.tournamentListListeners.addListener(listener);
            TournamentMessage message = new TournamentMessage();
            message.hasSubscribeTournamentList = true;
            message.subscribeTournamentList = subscription;
            Boolean subscribed = (Boolean) this.service.requestAndProcess(message,
                    TournamentListSubscriptionResponse.class, new ResultCheckHandler(21));
            if (subscribed != null && subscribed) {
                result = 1;
            } else {
                this.service.tournamentListListeners.removeListener(listener);
            }
        } catch (ServiceException e) {
            this.service.tournamentListListeners.removeListener(listener);
        }
        if (result == 0) {
            Log.w("oa4", "Can't subscribe to tournament list events");
        }
        return result == 1;
    }

    /** The user closed the result of a round: the server may go on with the tournament. */
    @Override
    public final void notifyResultClosed() {
        TournamentMessage message = new TournamentMessage();
        message.hasResultClosed = true;
        message.resultClosed = new EmptyRequest(26);
        this.service.send(message);
    }

    @Override
    public final void unsubscribeForTournamentListEvents() {
        // The server is told to unsubscribe first; then, under the registry lock, every local
        // listener is notified and the whole set is cleared.
        TournamentMessage message = new TournamentMessage();
        EmptyRequest request = new EmptyRequest(23);
        message.hasUnsubscribeTournamentList = true;
        message.unsubscribeTournamentList = request;
        this.service.send(message);
        TournamentListListenerRegistry registry = this.service.tournamentListListeners;
        synchronized (registry) {
            for (TournamentListEventsListener listener : (CopyOnWriteArraySet<TournamentListEventsListener>) registry.listeners) {
                // A RemoteException from one listener is logged and the loop moves on, so the
                // others are still notified and the set is still cleared.
                try {
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.w("oa4", "Error when unsubscribing tournament list listener", e);
                }
            }
            ((CopyOnWriteArraySet) registry.listeners).clear();
        }
    }

    @Override
    public final void addDataListener(CompositeTournamentRoundsListener listener) {
        CompositeRoundsCache cache = this.service.compositeRoundsCache;
        // The entries map serves as the lock, so this method and removeDataListener never change
        // the cache at the same time.
        synchronized ((HashMap) cache.entries) {
            try {
                // getRoundsKey is a call on the listener, which may be a remote proxy; a
                // RemoteException from it or from onRoundsChanged is printed and ends the method.
                String key = listener.getRoundsKey();
                CompositeRoundsEntry entry = (CompositeRoundsEntry) ((HashMap) cache.entries).get(key);
                if (entry == null) {
                    entry = new CompositeRoundsEntry();
                    entry.listeners = new ArrayList<>();
                    ((HashMap) cache.entries).put(key, entry);
                }
                // A listener already in the entry is not added twice and gets no repeat callback;
                // a new one receives the cached rounds at once when they exist.
                if (!entry.listeners.contains(listener)) {
                    entry.listeners.add(listener);
                    ArrayList rounds = entry.rounds;
                    if (rounds != null) {
                        listener.onRoundsChanged(rounds);
                    }
                }
                // rounds not loaded yet: request them
                if (entry.rounds == null) {
                    ((TournamentServiceImpl) cache.service).execute(new ServiceTask(3, cache, key));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void removeDataListener(CompositeTournamentRoundsListener listener) {
        CompositeRoundsCache cache = this.service.compositeRoundsCache;
        synchronized ((HashMap) cache.entries) {
            try {
                String key = listener.getRoundsKey();
                // A key that is not in the cache is ignored, and an entry whose listener list
                // becomes empty stays in the map.
                CompositeRoundsEntry entry = (CompositeRoundsEntry) ((HashMap) cache.entries).get(key);
                if (entry != null) {
                    entry.listeners.remove(listener);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final synchronized boolean subscribeForTournamentEvents(TournamentEventsListener listener) throws RemoteException {
        try {
            TournamentMessage message = new TournamentMessage();
            // getTournamentId may be a remote call, and its RemoteException propagates to the
            // caller.
            long tournamentId = listener.getTournamentId();
            TournamentIdMessage subscribe = new TournamentIdMessage(13);
            subscribe.hasTournamentId = true;
            subscribe.tournamentId = tournamentId;
            message.hasSubscribeTournament = true;
            message.subscribeTournament = subscribe;
            // Only Boolean.TRUE from requestAndProcess counts as subscribed; null, FALSE or a
            // ServiceException fall through to the warning and a false result.
            Boolean subscribed = (Boolean) this.service.requestAndProcess(message, TournamentSubscriptionResponse.class,
                    new SubscriptionCallback(25, this, false, listener));
            if (subscribed != null && subscribed) {
                return true;
            }
        } catch (ServiceException e) {
        }
        Log.w("oa4", "Can't subscribe to tournament events");
        return false;
    }

    @Override
    public final void unsubscribeForTournamentEvents(TournamentEventsListener listener) throws RemoteException {
        // Nothing happens unless the listener was registered; removeListener returning false skips
        // both the server message and onUnsubscribed.
        if (this.service.tournamentListeners.removeListener(listener)) {
            long tournamentId = listener.getTournamentId();
            // the last listener of this tournament is gone
            if (this.service.tournamentListeners.getListenerCount(tournamentId) == 0) {
                // For example, with two listeners on tournament 7, the first removal leaves a
                // count of 1 and sends nothing, and the second sends the unsubscribe.
                TournamentMessage message = new TournamentMessage();
                TournamentIdMessage unsubscribe = new TournamentIdMessage(14);
                unsubscribe.hasTournamentId = true;
                unsubscribe.tournamentId = tournamentId;
                message.hasUnsubscribeTournament = true;
                message.unsubscribeTournament = unsubscribe;
                // The id is dropped from subscribedTournamentIds under that set's lock before the
                // unsubscribe is sent.
                synchronized (this.service.subscribedTournamentIds) {
                    this.service.subscribedTournamentIds.remove(Long.valueOf(tournamentId));
                }
                this.service.send(message);
            }
            // onUnsubscribed is called for every removed listener, whether or not the server was
            // told.
            listener.onUnsubscribed();
        }
    }

    public final void performRegistration(boolean register, String password,
            long tournamentId, long tournamentServerId) {
        // The response is awaited but not inspected, and a ServiceException is swallowed, so
        // callers cannot tell whether the registration succeeded.
        try {
            TournamentEventParams event = new TournamentEventParams();
            event.hasTournamentId = true;
            event.tournamentId = tournamentId;
            event.hasTournamentServerId = true;
            event.tournamentServerId = tournamentServerId;

            event.hasRegister = true;
            event.register = register;
            // A null password leaves hasPassword false; cancelRegistration passes null together
            // with register false.
            if (password != null) {
                event.hasPassword = true;
                event.password = password;
            }
            TournamentMessage message = new TournamentMessage();
            message.hasTournamentEventParams = true;
            message.tournamentEventParams = event;
            this.service.request(message, TournamentEventResponse.class);

        } catch (ServiceException e) {
        }
    }

    @Override
    public final void cancelRegistration(long tournamentId, long tournamentServerId) {
        performRegistration(false, null, tournamentId, tournamentServerId);
    }

    @Override
    public final void registerWithPassword(long tournamentId, long tournamentServerId,
            String password) {
        performRegistration(true, password, tournamentId, tournamentServerId);
    }

    @Override
    public final void submitTournamentResult(int roundId, int tableNumber,
            int seatNumber, String tableId, CompositeTournamentRoundRegistrationResultListener listener)
            throws RemoteException {
        // roundState holds at most one pending round listener, shared by every call to this
        // method.
        CompositeRoundState roundState = this.service.roundState;
        CompositeTournamentRoundRegistrationResultListener previous =
                (CompositeTournamentRoundRegistrationResultListener) roundState.currentListener;
        // A new submission replaces any pending listener: the previous one is cleared first, then
        // told it was cancelled and unsubscribed, and a RemoteException from it is ignored.
        if (previous != null) {
            roundState.currentListener = null;
            try {
                previous.onCancelled();
                previous.onUnsubscribed();
            } catch (RemoteException e) {
            }
        }
        boolean canRegister = (CompositeTournamentRoundRegistrationResultListener) roundState.currentListener == null
                && listener != null;
        if (canRegister) {
            roundState.currentListener = listener;
        }

        if (canRegister) {
            // The registration goes out through send with no response read here, so onRequestSent
            // only confirms that the message was handed to the service.
            RoundRegistrationParams params = new RoundRegistrationParams();
            params.hasRoundId = true;
            params.roundId = roundId;
            params.hasTableNumber = true;
            params.tableNumber = tableNumber;
            params.hasSeatNumber = true;
            params.seatNumber = seatNumber;
            params.hasTableId = true;
            params.tableId = tableId;
            TournamentMessage message = new TournamentMessage();
            message.hasRoundRegistration = true;
            message.roundRegistration = params;
            this.service.send(message);
            if (listener != null) {
                listener.onRequestSent();
            }
        } else {
            Log.w("oa4", "Can't register in composite tournament round, cuz CompositeTournamentRoundRegistrationResultListener is already set");
            if (listener != null) {
                try {
                    listener.onCancelled();
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                }
            }
        }
    }
}
