package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the user career service (id 26): one query or its response, or an event
 * the server pushes (the career, the league, the career tournaments changed). The query's
 * kind picks its field on the wire: a career query (5) goes as field 1, a career tournament query
 * (2) as field 2.
 */
public final class UserCareerRequest extends MessageMicro {

    public static final int CAREER_QUERY = 5;
    public static final int TOURNAMENT_QUERY = 2;

    public boolean hasQuery;
    public CareerQuery query;
    public boolean hasUserCareerResponse;
    public EventRecord userCareerResponse;
    public boolean hasTournamentDataResponse;
    public SyncMessage tournamentDataResponse;
    /** The user's league: first the league type, second 1 to enter the user in it, 2 for the last week's */
    public boolean hasLeagueRequest;
    public IntPairMessage leagueRequest;
    /** The user's league; also sent when a week ends, with the user's result in it */
    public boolean hasLeagueResponse;
    public ItemsMessage leagueResponse;
    /** Picks up the award of the last week's league: first the league type */
    public boolean hasLeagueAwardRequest;
    public IntPairMessage leagueAwardRequest;
    /** The outcome of picking up a league or season award */
    public boolean hasAwardPickupResponse;
    public AwardPickupResponse awardPickupResponse;
    /** The top of a career tournament's season: name the tournament, typeId 1 for the last season */
    public boolean hasSeasonTopRequest;
    public TournamentNameQuery seasonTopRequest;
    /** The players of a season top, best first */
    public boolean hasSeasonTopResponse;
    public SeasonTopData seasonTopResponse;
    /** Picks up the award of the career tournament (name) the user won in its last season */
    public boolean hasSeasonAwardRequest;
    public TournamentNameQuery seasonAwardRequest;
    /** The bonuses of the career level ranges */
    public boolean hasLevelBonusesRequest;
    public EmptyRequest levelBonusesRequest;
    /** The bonuses of the career level ranges */
    public boolean hasLevelBonusesResponse;
    public LevelBonusList levelBonusesResponse;
    /** The career tournaments */
    public boolean hasTournamentsRequest;
    public EmptyRequest tournamentsRequest;
    /** The career tournaments; also sent when the user's progress in one changes */
    public boolean hasTournamentsResponse;
    public CareerTournamentsMessage tournamentsResponse;
    /** The user's career changed (a won game moved it on): level, progress, points */
    public boolean hasCareerUpdate;
    public EventRecord careerUpdate;
    /** The user's league of the last week, its final standings */
    public boolean hasPrevLeagueResponse;
    public ItemsMessage prevLeagueResponse;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    private int queryField() {
        return query.kind == TOURNAMENT_QUERY ? 2 : 1;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(queryField(), query);
        }
        if (hasUserCareerResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(3, userCareerResponse);
        }
        if (hasTournamentDataResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(4, tournamentDataResponse);
        }
        if (hasLeagueRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(5, leagueRequest);
        }
        if (hasLeagueResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(6, leagueResponse);
        }
        if (hasLeagueAwardRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(7, leagueAwardRequest);
        }
        if (hasAwardPickupResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(8, awardPickupResponse);
        }
        if (hasSeasonTopRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(9, seasonTopRequest);
        }
        if (hasSeasonTopResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(10, seasonTopResponse);
        }
        if (hasSeasonAwardRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(11, seasonAwardRequest);
        }
        if (hasLevelBonusesRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(12, levelBonusesRequest);
        }
        if (hasLevelBonusesResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(13, levelBonusesResponse);
        }
        if (hasTournamentsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(14, tournamentsRequest);
        }
        if (hasTournamentsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(15, tournamentsResponse);
        }
        if (hasCareerUpdate) {
            size += CodedOutputStreamMicro.computeMessageSize(16, careerUpdate);
        }
        if (hasPrevLeagueResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(17, prevLeagueResponse);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10 || tag == 18) {
                CareerQuery value = new CareerQuery(tag == 18 ? TOURNAMENT_QUERY : CAREER_QUERY);
                input.readMessage(value);
                hasQuery = true;
                query = value;
            } else if (tag == 26) {
                EventRecord value = new EventRecord();
                input.readMessage(value);
                hasUserCareerResponse = true;
                userCareerResponse = value;
            } else if (tag == 34) {
                SyncMessage value = new SyncMessage();
                input.readMessage(value);
                hasTournamentDataResponse = true;
                tournamentDataResponse = value;
            } else if (tag == 42) {
                IntPairMessage value = new IntPairMessage(5);
                input.readMessage(value);
                hasLeagueRequest = true;
                leagueRequest = value;
            } else if (tag == 50) {
                ItemsMessage value = new ItemsMessage();
                input.readMessage(value);
                hasLeagueResponse = true;
                leagueResponse = value;
            } else if (tag == 58) {
                IntPairMessage value = new IntPairMessage(7);
                input.readMessage(value);
                hasLeagueAwardRequest = true;
                leagueAwardRequest = value;
            } else if (tag == 66) {
                AwardPickupResponse value = new AwardPickupResponse();
                input.readMessage(value);
                hasAwardPickupResponse = true;
                awardPickupResponse = value;
            } else if (tag == 74) {
                TournamentNameQuery value = new TournamentNameQuery(9);
                input.readMessage(value);
                hasSeasonTopRequest = true;
                seasonTopRequest = value;
            } else if (tag == 82) {
                SeasonTopData value = new SeasonTopData();
                input.readMessage(value);
                hasSeasonTopResponse = true;
                seasonTopResponse = value;
            } else if (tag == 90) {
                TournamentNameQuery value = new TournamentNameQuery(11);
                input.readMessage(value);
                hasSeasonAwardRequest = true;
                seasonAwardRequest = value;
            } else if (tag == 98) {
                EmptyRequest value = new EmptyRequest(12);
                input.readMessage(value);
                hasLevelBonusesRequest = true;
                levelBonusesRequest = value;
            } else if (tag == 106) {
                LevelBonusList value = new LevelBonusList();
                input.readMessage(value);
                hasLevelBonusesResponse = true;
                levelBonusesResponse = value;
            } else if (tag == 114) {
                EmptyRequest value = new EmptyRequest(14);
                input.readMessage(value);
                hasTournamentsRequest = true;
                tournamentsRequest = value;
            } else if (tag == 122) {
                CareerTournamentsMessage value = new CareerTournamentsMessage();
                input.readMessage(value);
                hasTournamentsResponse = true;
                tournamentsResponse = value;
            } else if (tag == 130) {
                EventRecord value = new EventRecord();
                input.readMessage(value);
                hasCareerUpdate = true;
                careerUpdate = value;
            } else if (tag == 138) {
                ItemsMessage value = new ItemsMessage();
                input.readMessage(value);
                hasPrevLeagueResponse = true;
                prevLeagueResponse = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasQuery) {
            output.writeMessage(queryField(), query);
        }
        if (hasUserCareerResponse) {
            output.writeMessage(3, userCareerResponse);
        }
        if (hasTournamentDataResponse) {
            output.writeMessage(4, tournamentDataResponse);
        }
        if (hasLeagueRequest) {
            output.writeMessage(5, leagueRequest);
        }
        if (hasLeagueResponse) {
            output.writeMessage(6, leagueResponse);
        }
        if (hasLeagueAwardRequest) {
            output.writeMessage(7, leagueAwardRequest);
        }
        if (hasAwardPickupResponse) {
            output.writeMessage(8, awardPickupResponse);
        }
        if (hasSeasonTopRequest) {
            output.writeMessage(9, seasonTopRequest);
        }
        if (hasSeasonTopResponse) {
            output.writeMessage(10, seasonTopResponse);
        }
        if (hasSeasonAwardRequest) {
            output.writeMessage(11, seasonAwardRequest);
        }
        if (hasLevelBonusesRequest) {
            output.writeMessage(12, levelBonusesRequest);
        }
        if (hasLevelBonusesResponse) {
            output.writeMessage(13, levelBonusesResponse);
        }
        if (hasTournamentsRequest) {
            output.writeMessage(14, tournamentsRequest);
        }
        if (hasTournamentsResponse) {
            output.writeMessage(15, tournamentsResponse);
        }
        if (hasCareerUpdate) {
            output.writeMessage(16, careerUpdate);
        }
        if (hasPrevLeagueResponse) {
            output.writeMessage(17, prevLeagueResponse);
        }
    }
}
