/*
 * Protobuf micro message for one career tournament: three texts, two 64-bit ids, three nested
 * messages, a finished flag, a repeated prize list and a cup message, numbered 1 to 11. Every
 * optional field pairs with a has-flag that alone decides whether it is sized and written, and
 * mergeFrom sets that flag when the tag arrives. getSerializedSize and writeTo walk the fields in
 * number order, and getSerializedSize leaves the total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A career tournament: its description (name, picture, season prizes, cup) and, once the service
 * has synced it, the user's progress and his result in the season competition.
 */
public final class PayloadMessage extends MessageMicro {

    public boolean hasId;
    public String id = "";
    public boolean hasName;
    public String name = "";
    public boolean hasDescription;
    public String description = "";
    public boolean hasImageId;
    public long imageId = 0L;
    public boolean hasCareerCardId;
    public long careerCardId = 0L;
    public boolean hasTournamentInfo;
    /**
     * Written only when hasTournamentInfo is set; assigning the object alone leaves it off the
     * wire.
     */
    public CareerTournamentInfo tournamentInfo;
    public boolean hasProgress;
    public TournamentProgress progress;
    public boolean hasCompetitionResult;
    public CompetitionResult competitionResult;
    public boolean hasFinished;
    public boolean finished = false;
    /**
     * Starts as the immutable empty list; mergeFrom replaces it with an ArrayList before the first
     * add.
     */
    public List<CompetitionResult> prizes = Collections.emptyList();
    /** the cup the tournament gives once its season's goal is reached */
    public boolean hasCup;
    public AwardData cup;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasId) {
            size += CodedOutputStreamMicro.computeStringSize(1, id);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(3, description);
        }
        if (hasImageId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, imageId);
        }
        if (hasCareerCardId) {
            size += CodedOutputStreamMicro.computeInt64Size(5, careerCardId);
        }
        if (hasTournamentInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(6, tournamentInfo);
        }
        if (hasProgress) {
            size += CodedOutputStreamMicro.computeMessageSize(7, progress);
        }
        if (hasCompetitionResult) {
            size += CodedOutputStreamMicro.computeMessageSize(8, competitionResult);
        }
        if (hasFinished) {
            size += CodedOutputStreamMicro.computeBoolSize(9, finished);
        }
        for (CompetitionResult value : prizes) {
            size += CodedOutputStreamMicro.computeMessageSize(10, value);
        }
        if (hasCup) {
            size += CodedOutputStreamMicro.computeMessageSize(11, cup);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tag values are field << 3 | wire type: 32 is field 4 varint, 50 field 6
            // length-delimited, 72 field 9 varint; 0 ends the message.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                String value = input.readString();
                hasId = true;
                id = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasName = true;
                name = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasDescription = true;
                description = value;
            } else if (tag == 32) {
                long value = input.readInt64();
                hasImageId = true;
                imageId = value;
            } else if (tag == 40) {
                long value = input.readInt64();
                hasCareerCardId = true;
                careerCardId = value;
            } else if (tag == 50) {
                // Each occurrence builds a fresh CareerTournamentInfo, so a repeated field 6
                // replaces the earlier object rather than merging into it; progress,
                // competitionResult and cup behave the same.
                CareerTournamentInfo value = new CareerTournamentInfo();
                input.readMessage(value);
                hasTournamentInfo = true;
                tournamentInfo = value;
            } else if (tag == 58) {
                TournamentProgress value = new TournamentProgress();
                input.readMessage(value);
                hasProgress = true;
                progress = value;
            } else if (tag == 66) {
                CompetitionResult value = new CompetitionResult();
                input.readMessage(value);
                hasCompetitionResult = true;
                competitionResult = value;
            } else if (tag == 72) {
                boolean value = input.readBool();
                hasFinished = true;
                finished = value;
            } else if (tag == 82) {
                // Field 10 entries append in input order; the list is swapped for an ArrayList
                // only while empty, so reading twice keeps both sets.
                CompetitionResult value = new CompetitionResult();
                input.readMessage(value);
                if (prizes.isEmpty()) {
                    prizes = new ArrayList<CompetitionResult>();
                }
                prizes.add(value);
            } else if (tag == 90) {
                AwardData value = new AwardData();
                input.readMessage(value);
                hasCup = true;
                cup = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeString(1, id);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasDescription) {
            output.writeString(3, description);
        }
        if (hasImageId) {
            output.writeInt64(4, imageId);
        }
        if (hasCareerCardId) {
            output.writeInt64(5, careerCardId);
        }
        if (hasTournamentInfo) {
            output.writeMessage(6, tournamentInfo);
        }
        if (hasProgress) {
            output.writeMessage(7, progress);
        }
        if (hasCompetitionResult) {
            output.writeMessage(8, competitionResult);
        }
        if (hasFinished) {
            output.writeBool(9, finished);
        }
        // Written between fields 9 and 11, which keeps the output in field number order.
        for (CompetitionResult value : prizes) {
            output.writeMessage(10, value);
        }
        if (hasCup) {
            output.writeMessage(11, cup);
        }
    }
}
