/*
 * Handles the server's reply to one listener's tournament subscription. Success is judged by
 * TournamentServiceImpl.isSuccess; anything else, including a null reply, returns FALSE and
 * changes nothing. On success it updates the TournamentServiceImpl reached through stub.service in
 * a fixed order: register the listener, record the tournament id, then push any info already
 * cached. The return value is a Boolean wrapped as Object.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Kind 25: the reply to a tournament subscription. With the OK result the listener joins the
 * tournament's listeners (unless it is only subscribed again, resubscribe) and the tournament is
 * marked subscribed, and the listener gets the tournament as it stands; TRUE then.
 */
public final class SubscriptionCallback implements ResponseHandler {
    public final int kind;
    public final TournamentServiceStub stub;
    public final boolean resubscribe;
    public final TournamentEventsListener listener;

    public SubscriptionCallback(int kind, TournamentServiceStub stub, boolean resubscribe, TournamentEventsListener listener) {
        this.kind = kind;
        this.stub = stub;
        this.resubscribe = resubscribe;
        this.listener = listener;
    }

    @Override
    public final Object updateTournamentRounds(MessageMicro response) {
        TournamentSubscriptionResponse reply = (TournamentSubscriptionResponse) response;
        // Checking for null first lets a missing reply count as a failure without a
        // NullPointerException.
        if (reply == null || !TournamentServiceImpl.isSuccess(reply.result)) {
            return Boolean.FALSE;
        }
        TournamentServiceImpl service = stub.service;
        try {
            if (!resubscribe) {
                // Skipped on resubscribe, so a listener registered on its first subscription is
                // not added again.
                service.tournamentListeners.addListener(listener);
            }
            // The set is locked on itself, so any other code that changes subscribedTournamentIds
            // must use the same monitor.
            synchronized (service.subscribedTournamentIds) {
                service.subscribedTournamentIds.add(listener.getTournamentId());
            }
            // the tournament as the server sent it on subscribing, when it came before the listener joined
            ITournamentInfo info = service.getTournament(listener.getTournamentId());
            if (info != null) {
                listener.onTournamentInfo(info);
            }
        } catch (RemoteException e) {
            Log.w("SubscriptionCallback", "The tournament listener is gone", e);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
