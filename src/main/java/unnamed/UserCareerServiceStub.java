package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;
import com.renlano.client.android.services.usercareer.ILeagueTypesResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

/**
 * The career service as the screens call it (in this process): each call becomes a request of
 * the user career service and waits for its answer; null when none came.
 */
public final class UserCareerServiceStub extends Binder implements ICareerService {
    public final UserCareerService service;

    public UserCareerServiceStub(UserCareerService service) {
        this.service = service;
        attachInterface(this, "com.renlano.client.android.services.usercareer.aidl.ICareerService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** The league types are not asked for by this app. */
    @Override
    public final ILeagueTypesResponse getLeagueTypes(int currencyId) {
        return null;
    }

    @Override
    public final IUserLeagueResponse getUserLeague(int leagueTypeId, boolean enroll) {
        return league(leagueTypeId, enroll ? UserCareerService.LEAGUE_ENROLL : UserCareerService.LEAGUE_VIEW);
    }

    @Override
    public final IUserLeagueResponse getPrevWeekLeague(int leagueTypeId) {
        return league(leagueTypeId, UserCareerService.LEAGUE_PREV_WEEK);
    }

    private IUserLeagueResponse league(int leagueTypeId, int mode) {
        try {
            ItemsMessage league = service.requestLeague(leagueTypeId, mode);
            return league != null ? new IUserLeagueResponse(league) : null;
        } catch (ServiceException e) {
            Log.w("UserCareerService", "Can't request the user league", e);
            return null;
        }
    }

    @Override
    public final IUserLeagueAwardPickupResponse pickupLeagueAward(int leagueTypeId) {
        IntPairMessage query = new IntPairMessage(7);
        query.hasFirst = true;
        query.first = leagueTypeId;
        UserCareerRequest request = new UserCareerRequest();
        request.hasLeagueAwardRequest = true;
        request.leagueAwardRequest = query;
        AwardPickupResponse response = pickup(request);
        return response != null ? new IUserLeagueAwardPickupResponse(response) : null;
    }

    @Override
    public final void addLeagueListener(LeagueListener listener) {
    }

    @Override
    public final void removeLeagueListener(LeagueListener listener) {
    }

    @Override
    public final ICareerTournamentData getTournamentData(String tournamentId) {
        return service.getTournamentData(tournamentId);
    }

    @Override
    public final ICareerTournamentData getTournamentInfo(String tournamentId) {
        return service.getTournamentData(tournamentId);
    }

    /**
     * The listener gets the list at once; one that follows a tournament gets its data as soon as
     * the tournament is synced.
     */
    @Override
    public final void addTournamentListener(CareerTournamentListener listener) throws RemoteException {
        service.listeners.add(listener);
        service.notifier.addListener(listener);
        String tournamentId = listener.getTournamentId();
        if (tournamentId != null && !tournamentId.isEmpty()) {
            service.runTask(new DispatchRunnable2(15, service, tournamentId));
        }
    }

    @Override
    public final void removeTournamentListener(CareerTournamentListener listener) {
        service.listeners.remove(listener);
        service.notifier.removeListener(listener);
    }

    /** One page of the season top of the tournament; prevSeason asks for the last season's. */
    @Override
    public final ICareerTournamentUserSeasonTopResponse getTournamentSeasonTop(int offset, int limit, String tournamentId,
            boolean prevSeason) {
        TournamentNameQuery query = new TournamentNameQuery(9);
        query.hasName = true;
        query.name = tournamentId;
        query.hasOffset = true;
        query.offset = offset;
        query.hasLimit = true;
        query.limit = limit;
        query.hasTypeId = true;
        query.typeId = prevSeason ? 1 : 0;
        UserCareerRequest request = new UserCareerRequest();
        request.hasSeasonTopRequest = true;
        request.seasonTopRequest = query;
        try {
            SeasonTopData top = service.sendRequest(request, SeasonTopData.class);
            return top != null ? new ICareerTournamentUserSeasonTopResponse(top) : null;
        } catch (ServiceException e) {
            Log.w("UserCareerService", "Can't request the season top", e);
            return null;
        }
    }

    @Override
    public final ICareerTournamentUserSeasonAwardPickupResponse pickupTournamentSeasonAward(String tournamentId) {
        TournamentNameQuery query = new TournamentNameQuery(11);
        query.hasName = true;
        query.name = tournamentId;
        UserCareerRequest request = new UserCareerRequest();
        request.hasSeasonAwardRequest = true;
        request.seasonAwardRequest = query;
        AwardPickupResponse response = pickup(request);
        return response != null ? new ICareerTournamentUserSeasonAwardPickupResponse(response) : null;
    }

    /** The career of the user in the region (game kind). */
    @Override
    public final IUserCareerResponse getUserCareer(long userId, int regionId, boolean inc) {
        CareerQuery query = new CareerQuery(UserCareerRequest.CAREER_QUERY);
        query.hasUserId = true;
        query.userId = userId;
        query.hasRegionId = true;
        query.regionId = regionId;
        UserCareerRequest request = new UserCareerRequest();
        request.hasQuery = true;
        request.query = query;
        try {
            EventRecord career = service.sendRequest(request, EventRecord.class);
            return career != null && UserCareerService.isValid(career.details) ? new IUserCareerResponse(career) : null;
        } catch (ServiceException e) {
            Log.w("UserCareerService", "Can't request the user career", e);
            return null;
        }
    }

    @Override
    public final ICareerLevelBonusesTableResponse getLevelBonusesTable() {
        try {
            LevelBonusList table = service.requestLevelBonuses();
            return table != null ? new ICareerLevelBonusesTableResponse(table) : null;
        } catch (ServiceException e) {
            Log.w("UserCareerService", "Can't request the level bonuses", e);
            return null;
        }
    }

    @Override
    public final void addCareerListener(CareerListener listener) {
    }

    @Override
    public final void removeCareerListener(CareerListener listener, boolean inc) {
    }

    private AwardPickupResponse pickup(UserCareerRequest request) {
        try {
            return service.sendRequest(request, AwardPickupResponse.class);
        } catch (ServiceException e) {
            Log.w("UserCareerService", "Can't pick up the award", e);
            return null;
        }
    }
}
