package unnamed;

import com.renlano.client.android.app.AppService;

import com.google.protobuf.micro.MessageMicro;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The tournament service (id 16).
 */
public final class TournamentServiceImpl extends ServiceModule {

    /** numbers the tournament requests */
    public SequenceCounter idCounter;
    public TournamentListenerRegistry listenerRegistry;
    /** by tournament id */
    public HashMap tournaments;
    /** by tournament id */
    public HashMap registrations;
    /** by table id */
    public HashMap tables;
    public TournamentCache tournamentCache;
    public SizedArray pendingTournaments;
    public TournamentConfig tournamentConfig;
    public final TournamentEventsRegistry tournamentListeners = new TournamentEventsRegistry();
    public final TournamentListListenerRegistry tournamentListListeners = new TournamentListListenerRegistry();
    public final CompositeRoundsCache compositeRoundsCache = new CompositeRoundsCache(this);
    public final CompositeRoundState roundState = new CompositeRoundState();
    /** the tournaments whose events the server sends us */
    public final HashSet<Long> subscribedTournamentIds = new HashSet<>();

    public TournamentServiceImpl(AppService appService, int serviceId, String name) {
        super(appService, serviceId, name, true);
    }

    public final TournamentConfig getTournamentConfig() {
        if (tournamentConfig == null) {
            tournamentConfig = new TournamentConfig();
        }
        return tournamentConfig;
    }

    /** A tournament reply succeeded only when it carries the OK code. */
    public static boolean isSuccess(ResultStatus status) {
        return status != null && status.hasCode && status.code == TournamentResultCode.OK;
    }

    public final MessageMicro request(MessageMicro message, Class responseClass) throws ServiceException {
        return sendRequest(message, responseClass);
    }

    /** Sends the request and hands the response (null when none came) to the handler, whose result is returned. */
    public final Object requestAndProcess(MessageMicro message, Class responseClass, ResponseHandler handler) throws ServiceException {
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
            tournaments.clear();
        }
        IntPairMessage request = new IntPairMessage(2);
        TournamentMessage message = new TournamentMessage();
        message.hasUserTournamentsRequest = true;
        message.userTournamentsRequest = request;
        send(message);
    }
}
