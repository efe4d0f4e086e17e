/*
 * Turns each server frame into a TournamentMessage and dispatches it by the first part present. A
 * tournament's state is stored and passed to that tournament's listeners, list changes go to every
 * list listener, a round registration's answer goes to the one listener held in roundState, and a
 * finished tournament's result opens a dialog. Any other response goes to deliverResponse. The
 * tournaments and registrations maps are locked on themselves at every access, and
 * refreshAllTournaments empties the stored tournaments and asks the server for the user's
 * tournaments again.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The tournament service (id 16): the screens call it through its TournamentServiceStub; the
 * server's events (a tournament's state, the followed list's changes, a round registration's
 * outcome, a finished tournament's results) go to the listeners that follow them.
 */
public final class TournamentServiceImpl extends ServiceModule {

    /** numbers the tournament requests */
    public SequenceCounter idCounter;
    public TournamentListenerRegistry listenerRegistry;
    /** the tournaments as the server last sent them (ITournamentInfo), by tournament id */
    public HashMap tournaments;
    /** by tournament id */
    public HashMap registrations;
    /** by table id */
    public HashMap tables;
    public TournamentCache tournamentCache;
    public SizedArray pendingTournaments;
    public TournamentConfig tournamentConfig;
    /**
     * Entries pair a tournament id with a listener; onTournamentInfo calls only the entries whose
     * id matches.
     */
    public final TournamentEventsRegistry tournamentListeners = new TournamentEventsRegistry();
    /**
     * Every list listener hears every list update and removal.
     */
    public final TournamentListListenerRegistry tournamentListListeners = new TournamentListListenerRegistry();
    public final CompositeRoundsCache compositeRoundsCache = new CompositeRoundsCache(this);
    /**
     * currentListener holds at most one round registration awaiting its answer;
     * onRoundRegistrationResult clears it.
     */
    public final CompositeRoundState roundState = new CompositeRoundState();
    /** the tournaments whose events the server sends us */
    public final HashSet<Long> subscribedTournamentIds = new HashSet<>();

    public TournamentServiceImpl(AppService appService, int serviceId, String name) {
        super(appService, serviceId, name, true);
    }

    public final TournamentConfig getTournamentConfig() {
        // Created on the first call and kept from then on.
        if (tournamentConfig == null) {
            tournamentConfig = new TournamentConfig();
        }
        return tournamentConfig;
    }

    /** A tournament reply succeeded only when it carries the OK code. */
    public static boolean isSuccess(ResultStatus status) {
        // A null status, one without a code, or any code other than OK all count as failure.
        return status != null && status.hasCode && status.code == TournamentResultCode.OK;
    }

    @Override
    public final Object createBinder() {
        return new TournamentServiceStub(this);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // Every frame from the server is parsed as a TournamentMessage; bytes that don't parse
        // raise InvalidProtocolBufferMicroException to the caller.
        return new TournamentMessage().mergeFrom(data.toByteArray());
    }

    /** The server's events go to the listeners that follow them; a response to the request waiting for it. */
    @Override
    public final boolean handleMessage(MessageMicro message) {
        TournamentMessage event = (TournamentMessage) message;
        // Only the first part found is handled, in this order; a message carrying both a
        // tournament's state and a response acts only on the state.
        if (event.hasTournamentInfo) {
            onTournamentInfo(new ITournamentInfo(event.tournamentInfo));
        } else if (event.hasListTournamentInfo) {
            ITournamentInfo info = new ITournamentInfo(event.listTournamentInfo);
            // A listener whose call fails with RemoteException is logged and skipped; the rest
            // still hear the event.
            for (Object listener : tournamentListListeners.listeners) {
                try {
                    ((TournamentListEventsListener) listener).onTournamentUpdated(info);
                } catch (RemoteException e) {
                    Log.w("TournamentService", "A list listener is gone", e);
                }
            }
        } else if (event.hasListTournamentRemoved) {
            for (Object listener : tournamentListListeners.listeners) {
                try {
                    ((TournamentListEventsListener) listener).onTournamentRemoved(event.listTournamentRemoved.tournamentId);
                } catch (RemoteException e) {
                    Log.w("TournamentService", "A list listener is gone", e);
                }
            }
        } else if (event.hasRoundRegistrationResponse) {
            onRoundRegistrationResult(event.roundRegistrationResponse);
        } else if (event.hasTournamentResult) {
            showResult(new ITournamentInfo(event.tournamentResult));
        } else {
            MessageMicro response = event.hasRegistrationActionResponse ? event.registrationActionResponse
                    : event.hasUserTournamentsResponse ? event.userTournamentsResponse
                    : event.hasFindTournamentResponse ? event.findTournamentResponse
                    : event.hasTournamentListSubscriptionResponse ? event.tournamentListSubscriptionResponse
                    : event.hasListFiltersResponse ? event.listFiltersResponse
                    : event.hasMoneyOperationResponse ? event.moneyOperationResponse
                    : event.hasTableInfoResponse ? event.tableInfoResponse
                    : event.hasUserTicketsResponse ? event.userTicketsResponse
                    : event.hasPresentTicketResponse ? event.presentTicketResponse
                    : event.hasTournamentSubscriptionResponse ? event.tournamentSubscriptionResponse
                    : event.hasTournamentEventResponse ? event.tournamentEventResponse
                    : event.hasCompositeRoundsResponse ? event.compositeRoundsResponse : null;
            // A message with none of the known parts returns false, telling the caller it was not
            // handled.
            if (response == null) {
                return false;
            }
            deliverResponse(response);
        }
        return true;
    }

    /** The tournament is kept (a listener subscribing later gets it) and its listeners hear of it. */
    public final void onTournamentInfo(ITournamentInfo info) {
        // The map is updated before listeners are called, so a listener that calls getTournament
        // already sees this info.
        synchronized (tournaments) {
            tournaments.put(info.getId(), info);
        }
        for (TournamentEventsRegistry.Entry entry : tournamentListeners.entries) {
            // Entries for other tournaments are skipped; a failing listener is logged and the loop
            // goes on.
            if (entry.tournamentId == info.getId()) {
                try {
                    entry.listener.onTournamentInfo(info);
                } catch (RemoteException e) {
                    Log.w("TournamentService", "A tournament listener is gone", e);
                }
            }
        }
    }

    /** The tournament as the server last sent it; null before it has. */
    public final ITournamentInfo getTournament(long tournamentId) {
        synchronized (tournaments) {
            return (ITournamentInfo) tournaments.get(tournamentId);
        }
    }

    /** The round registration in progress hears the server's answer, then is let go. */
    public final void onRoundRegistrationResult(FindTournamentResponse response) {
        CompositeTournamentRoundRegistrationResultListener listener =
                (CompositeTournamentRoundRegistrationResultListener) roundState.currentListener;
        // The listener is taken and cleared first, so a second answer finds none and returns at
        // once.
        roundState.currentListener = null;
        if (listener == null) {
            return;
        }
        boolean registered = isSuccess(response.result);
        if (registered) {
            // On success the tournament is recorded as registered with the flag false.
            onRegistered(response.tournamentId, false);
        }
        try {
            // A failure reports id 0 and the server's message, or an empty string when the reply
            // had no result.
            listener.onRegistrationResult(registered, registered ? response.tournamentId : 0L,
                    response.result != null ? response.result.message : "");
            // onUnsubscribed follows the result; if onRegistrationResult throws, it is skipped and
            // the exception only logged.
            listener.onUnsubscribed();
        } catch (RemoteException e) {
            Log.w("TournamentService", "The round registration listener is gone", e);
        }
    }

    /**
     * The user's result in a finished tournament: the results dialog, with the career tournament
     * the round belongs to.
     */
    public final void showResult(ITournamentInfo info) {
        // The finished tournament is stored and announced like any update, then dropped from the
        // registrations.
        onTournamentInfo(info);
        onUnregistered(info.getId());
        // members is keyed by user id; a tournament with no entry for the user shows no dialog.
        MemberInfoMessage member = info.members.get(getUserInfo().userId);
        if (member == null) {
            return;
        }
        // The name of the career tournament the round belongs to is read from extraInfo; when it
        // is null, the check below leaves ctData null.
        String careerTournamentName = ParamUtils.getString("compositetournamentname", info.extraInfo);
        UserCareerService careerService = (UserCareerService) appService.serviceManager.getService(26);
        Bundle params = new Bundle();
        params.putParcelable("tournamentInfo", info);
        params.putParcelable("memberInfo", new IMemberInfo(member));
        params.putString("careerTournamentName", careerTournamentName);
        // ctData stays null when the career service is missing or no career tournament name was
        // found.
        params.putParcelable("ctData", careerService != null && careerTournamentName != null
                ? careerService.getTournamentData(careerTournamentName) : null);
        // The tournament's name serves as both the title and the text.
        appService.notificationHelper.showNotification(getApp().mapActivityClass(TournamentResultDialog.class), params,
                info.message.name, info.message.name, DialogParams.create(20), 0);
    }

    public final MessageMicro request(MessageMicro message, Class responseClass) throws ServiceException {
        return sendRequest(message, responseClass);
    }

    /** Sends the request and hands the response (null when none came) to the handler, whose result is returned. */
    public final Object requestAndProcess(MessageMicro message, Class responseClass, ResponseHandler handler) throws ServiceException {
        // The handler runs even when no response came, so it receives null in that case.
        return handler.updateTournamentRounds(sendRequest(message, responseClass));
    }

    public final void send(MessageMicro message) {
        sendMessage(message);
    }

    /** Runs the task on the application's background executor. */
    public final void execute(Runnable task) {
        runTask(task);
    }

    /** The server registered the user in the tournament; the flag is kept with it. */
    public final void onRegistered(long tournamentId, boolean flag) {
        synchronized (registrations) {
            // A second registration for the same id replaces the earlier flag.
            registrations.put(tournamentId, flag);
        }
    }

    public final void onUnregistered(long tournamentId) {
        synchronized (registrations) {
            registrations.remove(tournamentId);
        }
    }

    /** The tournaments kept are dropped and the user's tournaments are asked for again. */
    public final void refreshAllTournaments() {
        synchronized (tournaments) {
            // Until the server sends the tournaments again, getTournament returns null for each of
            // them.
            tournaments.clear();
        }
        IntPairMessage request = new IntPairMessage(2);
        TournamentMessage message = new TournamentMessage();
        message.hasUserTournamentsRequest = true;
        message.userTournamentsRequest = request;
        send(message);
    }
}
