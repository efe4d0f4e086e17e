package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the user career service (id 26): one query or its response. The query's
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
    }
}
