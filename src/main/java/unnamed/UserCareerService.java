package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The user career service (id 26): levels, leagues, career tournaments. It keeps the career
 * tournaments the server lists and the user's career and league in the client state, and shows
 * the dialogs their changes bring (a new level, an unlocked tournament, a cup, a league or season
 * result).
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
    /** The list of career tournaments, in the server's order, and the listeners of the whole list. */
    public final TournamentNotifier notifier = new TournamentNotifier(new ServiceContext(0, this));
    /** The bonuses of the level ranges, once asked for. */
    public volatile LevelBonusList levelBonuses;
    /** The league result last shown, so that each result is shown once. */
    public volatile String shownLeagueResult;

    public UserCareerService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    /**
     * The server lists the service once the user is logged in: its requests are made for that
     * user, and the career, the league and the career tournaments are asked for.
     */
    @Override
    public final void init() {
        serviceContext = new ServiceContext((int) getUserInfo().userId, this);
        runTask(() -> {
            try {
                CareerQuery query = new CareerQuery(UserCareerRequest.CAREER_QUERY);
                query.hasUserId = true;
                query.userId = getUserInfo().userId;
                UserCareerRequest request = new UserCareerRequest();
                request.hasQuery = true;
                request.query = query;
                onCareerUpdate(sendRequest(request, EventRecord.class));
                request = new UserCareerRequest();
                request.hasTournamentsRequest = true;
                request.tournamentsRequest = new EmptyRequest(14);
                sendRequest(request, CareerTournamentsMessage.class);
                requestLeague(getApp().getGameKindsIds()[0], LEAGUE_ENROLL);
            } catch (ServiceException e) {
                Log.w("UserCareerService", "Can't load the user's career", e);
            }
        });
    }

    @Override
    public final Object createBinder() {
        return new UserCareerServiceStub(this);
    }

    /** Whether a career reply's status is OK. */
    public static boolean isValid(HeaderMessage header) {
        return header != null && header.status == TournamentResultCode.OK;
    }

    /** The tournament's data, or null for an id the server did not list. */
    public final ICareerTournamentData getTournamentData(String tournamentId) {
        return tournamentId != null ? (ICareerTournamentData) tournaments.get(tournamentId) : null;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new UserCareerRequest().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        UserCareerRequest event = (UserCareerRequest) message;
        if (event.hasCareerUpdate) {
            onCareerUpdate(event.careerUpdate);
        } else if (event.hasTournamentsResponse) {
            onTournaments(event.tournamentsResponse);
            deliverResponse(event.tournamentsResponse);
        } else if (event.hasLeagueResponse) {
            onLeague(event.leagueResponse);
            deliverResponse(event.leagueResponse);
        } else {
            MessageMicro response = event.hasUserCareerResponse ? event.userCareerResponse
                    : event.hasPrevLeagueResponse ? event.prevLeagueResponse
                    : event.hasTournamentDataResponse ? event.tournamentDataResponse
                    : event.hasAwardPickupResponse ? event.awardPickupResponse
                    : event.hasSeasonTopResponse ? event.seasonTopResponse
                    : event.hasLevelBonusesResponse ? event.levelBonusesResponse : null;
            if (response == null) {
                return false;
            }
            deliverResponse(response);
        }
        return true;
    }

    /** What a league request asks for: this week's league, the same entering the user in it, the last week's. */
    public static final int LEAGUE_VIEW = 0;
    public static final int LEAGUE_ENROLL = 1;
    public static final int LEAGUE_PREV_WEEK = 2;

    /** Asks for the user's league of the type; the client state follows this week's. */
    public final ItemsMessage requestLeague(int leagueTypeId, int mode) throws ServiceException {
        IntPairMessage query = new IntPairMessage(5);
        query.hasFirst = true;
        query.first = leagueTypeId;
        query.hasSecond = true;
        query.second = mode;
        UserCareerRequest request = new UserCareerRequest();
        request.hasLeagueRequest = true;
        request.leagueRequest = query;
        return sendRequest(request, ItemsMessage.class);
    }

    /** The level-up bonuses of the level ranges, asked for once. */
    public final LevelBonusList requestLevelBonuses() throws ServiceException {
        if (levelBonuses == null) {
            UserCareerRequest request = new UserCareerRequest();
            request.hasLevelBonusesRequest = true;
            request.levelBonusesRequest = new EmptyRequest(12);
            levelBonuses = sendRequest(request, LevelBonusList.class);
        }
        return levelBonuses;
    }

    /**
     * The user's own career came: the client state takes it; a new level shows its dialog with
     * its bonus, and each career tournament it unlocks shows one too.
     */
    public final void onCareerUpdate(EventRecord career) {
        CareerInfo info = getUserInfo();
        if (career == null || career.durationMicros != info.userId || !isValid(career.details)) {
            return;
        }
        int oldLevel = info.careerLevel;
        info.updateCareer(career.errorCode, career.retryCount, career.sizeBytes);
        info.notifyListeners(info, "careerInfo");
        if (oldLevel <= 0 || career.errorCode <= oldLevel) {
            return;
        }
        int newLevel = career.errorCode;
        runTask(() -> {
            int bonus = 0;
            try {
                LevelBonusList table = requestLevelBonuses();
                for (LevelBonus range : table != null ? table.bonuses : new ArrayList<LevelBonus>()) {
                    if (range.minLevel <= newLevel && (range.maxLevel == 0 || newLevel <= range.maxLevel)) {
                        bonus = range.amount;
                    }
                }
            } catch (ServiceException e) {
                Log.w("UserCareerService", "Can't load the level bonuses", e);
            }
            Bundle params = new Bundle();
            params.putInt("newCareerLevel", newLevel);
            params.putInt("levelUpBonusValue", bonus);
            showDialog(CareerNewLevelReceivedDialog.class, params);
            for (Object item : notifier.tournaments) {
                ICareerTournamentData data = (ICareerTournamentData) item;
                int minLevel = data.getInfo().minCareerLevel;
                if (minLevel > oldLevel && minLevel <= newLevel) {
                    Bundle unlocked = new Bundle();
                    unlocked.putParcelable("ctData", data);
                    showDialog(CareerNewTournamentUnlockedDialog.class, unlocked);
                }
            }
        });
    }

    /**
     * The career tournaments as the server lists them now: the list's listeners and each
     * tournament's hear of it; a cup won and a season result that came show their dialogs.
     */
    public final void onTournaments(CareerTournamentsMessage message) {
        if (!isValid(message.header)) {
            return;
        }
        List list = new ArrayList();
        boolean newResult = false;
        for (PayloadMessage tournament : message.tournaments) {
            ICareerTournamentData old = (ICareerTournamentData) tournaments.get(tournament.id);
            newResult |= tournament.hasCompetitionResult && (old == null || !old.getTournament().hasCompetitionResult);
            ICareerTournamentData data = new ICareerTournamentData(tournament);
            tournaments.put(tournament.id, data);
            list.add(data);
            // the season's goal was reached just now: its cup
            if (old != null && !old.getTournament().finished && tournament.finished && tournament.hasCup) {
                Bundle cup = new Bundle();
                cup.putParcelable("ctData", data);
                cup.putParcelable("awardInfo", new IAwardInfo(tournament.cup));
                showDialog(CareerTournamentCupReceivedDialog.class, cup);
            }
        }
        notifier.tournaments.clear();
        notifier.tournaments.addAll(list);
        notifier.notifyListeners();
        // a season ended: its results show, to be picked up
        if (newResult) {
            notifier.showResultNotifications();
        }
        for (Object item : list) {
            runTask(new DispatchRunnable2(15, this, ((ICareerTournamentData) item).getTournament().id));
        }
    }

    /**
     * The user's league: the lobby shows its name, the user's place and the time left; a result
     * of the last week waiting to be picked up shows its dialog, once.
     */
    public final void onLeague(ItemsMessage league) {
        if (!isValid(league.header)) {
            return;
        }
        CareerInfo info = getUserInfo();
        CareerInfo.League current = new CareerInfo.League();
        current.name = league.body != null ? league.body.title : "";
        for (LeagueMember member : league.items) {
            if (member.userId == info.userId) {
                info.leaguePlace = member.place;
            }
        }
        info.leagueUpdateTime = System.currentTimeMillis();
        info.leagueTimeLeft = league.timestamp - info.leagueUpdateTime;
        info.league = current;
        info.notifyListeners(info, "leagueInfo");
        LeagueCompetitionResult result = league.competitionResult;
        String key = result != null ? result.title + ":" + result.points + ":" + result.awardName : null;
        if (result != null && !key.equals(shownLeagueResult)) {
            shownLeagueResult = key;
            Bundle params = new Bundle();
            params.putParcelable("userLeagueResponse", new IUserLeagueResponse(league));
            showDialog(LeagueCompetitionResultDialog.class, params);
        }
    }

    /** A dialog of this service, queued for the screens as the application maps its class. */
    public final void showDialog(Class dialogClass, Bundle params) {
        CharSequence title = appService.getString(com.renlano.client.android.app.base.R.string.app_name);
        appService.notificationHelper.showNotification(getApp().mapActivityClass(dialogClass), params, title, title,
                DialogParams.create(10), 0);
    }
}
