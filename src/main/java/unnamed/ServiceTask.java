/*
 * Runs one of three jobs against a ServiceModule, chosen by kind; run ignores any other kind. The
 * two-argument constructor leaves target and argument null and serves kinds 2 and 17. The
 * three-argument one stores the cache and key that kind 3 needs, and takes the service from the
 * cache.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Work a service module hands to a thread, chosen by kind: 2 sends the messaging service's
 * authorization again after the player changed the language, so the session follows the new
 * locale; 3 loads a composite tournament's rounds (argument, the rounds key) into the rounds cache
 * (target) and tells the entry's listeners; 17 closes the connection of a session the server
 * turned away as unavailable, before the kick dialog tells the player.
 */
public final class ServiceTask implements Runnable {
    public final ServiceModule service;
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * For kinds 2 and 17. Kind 3 built this way would hand a null cache and key to loadRounds.
     */
    public ServiceTask(ServiceModule service, int kind) {
        this.service = service;
        this.kind = kind;
        this.target = null;
        this.argument = null;
    }

    /** Kind 3: the rounds cache of the tournament service and the rounds key. */
    public ServiceTask(int kind, CompositeRoundsCache cache, String key) {
        // cache.service must be a ServiceModule, and loadRounds later casts it further to
        // TournamentServiceImpl.
        this.service = (ServiceModule) cache.service;
        this.kind = kind;
        this.target = cache;
        this.argument = key;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // Kind 2 requires the module to be a BaseGameService. The authorization is sent
                // only while serviceAvailable is true; otherwise nothing happens.
                BaseGameService messagingService = (BaseGameService) service;
                if (messagingService.serviceAvailable) {
                    messagingService.sendMessage(messagingService.buildAuthorizationQuery());
                }
                return;
            case 3:
                loadRounds((CompositeRoundsCache) target, (String) argument);
                return;
            case 17:
                service.appService.clientConnection.disconnect();
                return;
            default:
                return;
        }
    }

    /** The entry keeps no rounds when the server gives none, so a later listener asks again. */
    public final void loadRounds(CompositeRoundsCache cache, String key) {
        // Builds a tournament message whose only set field is the rounds query, named by the key.
        TournamentNameQuery query = new TournamentNameQuery(2);
        query.hasName = true;
        query.name = key;
        TournamentMessage message = new TournamentMessage();
        message.hasRoundsQuery = true;
        message.roundsQuery = query;
        CompositeRoundsResponse response = null;
        try {
            // A ServiceException is swallowed and leaves response null. A failed request and an
            // unsuccessful result therefore end in the same warning.
            response = (CompositeRoundsResponse) ((TournamentServiceImpl) service).request(message, CompositeRoundsResponse.class);
        } catch (ServiceException e) {
        }
        if (response == null || !TournamentServiceImpl.isSuccess(response.result)) {
            Log.w("ServiceTask", "Can't load the rounds of " + key);
            return;
        }
        ArrayList rounds = new ArrayList();
        for (PlayRuleMessage round : response.rounds) {
            rounds.add(new ICompositeTournamentRoundInfo(round));
        }
        // Holds the entries map's lock across the lookup, the rounds update and the listener
        // calls. If the entry was removed meanwhile, the loaded rounds are dropped.
        synchronized ((HashMap) cache.entries) {
            CompositeRoundsEntry entry = (CompositeRoundsEntry) cache.entries.get(key);
            if (entry == null) {
                return;
            }
            entry.rounds = rounds;
            // A listener that throws RemoteException is skipped, so the remaining listeners still
            // get the rounds.
            for (Object listener : entry.listeners) {
                try {
                    ((CompositeTournamentRoundsListener) listener).onRoundsChanged(rounds);
                } catch (RemoteException e) {
                }
            }
        }
    }
}
