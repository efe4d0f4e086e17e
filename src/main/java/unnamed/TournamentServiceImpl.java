package unnamed;

import com.renlano.client.android.app.AppService;

import java.util.HashMap;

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

    public TournamentServiceImpl(AppService appService, int serviceId, String name) {
        super(appService, serviceId, name, true);
    }

    public final TournamentConfig getTournamentConfig() {
        if (tournamentConfig == null) {
            tournamentConfig = new TournamentConfig();
        }
        return tournamentConfig;
    }
}
