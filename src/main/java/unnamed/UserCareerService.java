package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The user career service (id 26): levels, leagues, career tournaments.
 */
public final class UserCareerService extends ServiceModule {

    public CareerEventHandler eventHandler;
    public UserCareerLoader loader;
    /** The signed-in user and the module that sends this service's requests. */
    public ServiceContext serviceContext;
    /** CareerTournamentListeners: each hears the data of its own tournament id. */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    /** The career tournaments the server listed, by id. */
    public final ConcurrentHashMap tournaments = new ConcurrentHashMap();

    public UserCareerService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    /** The server lists the service once the user is logged in: its requests are made for that user. */
    @Override
    public final void init() {
        serviceContext = new ServiceContext((int) getUserInfo().userId, this);
    }

    /** Whether a career reply's status is OK. */
    public static boolean isValid(HeaderMessage header) {
        return header != null && header.status == TournamentResultCode.OK;
    }

    /** The tournament's data, or null for an id the server did not list. */
    public final ICareerTournamentData getTournamentData(String tournamentId) {
        return (ICareerTournamentData) tournaments.get(tournamentId);
    }
}
