/*
 * A protobuf-micro message holding a user id, games played, games won and a repeated AwardData
 * field of achievements. Each optional field has a has-flag that alone decides whether it is sized
 * and written, so a value set without its flag is left out of the output. getSerializedSize stores
 * its result in cachedSize, which getCachedSize reuses; later changes show up only after
 * getSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A player's statistics record: games played and won, and the achievements earned, the latest first. */
public final class PlayerStatisticsData extends MessageMicro {

    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasGamesPlayed;
    public int gamesPlayed = 0;
    public boolean hasGamesWon;
    public int gamesWon = 0;
    /**
     * This starts as the shared immutable empty list, and addAchievement swaps in an ArrayList on
     * the first add. Callers must add through addAchievement, not by calling add on the list
     * directly.
     */
    public List<AwardData> achievements = Collections.emptyList();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public final void addAchievement(AwardData achievement) {
        if (achievements.isEmpty()) {
            achievements = new ArrayList<>();
        }
        achievements.add(achievement);
    }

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
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasGamesPlayed) {
            size += CodedOutputStreamMicro.computeInt32Size(2, gamesPlayed);
        }
        if (hasGamesWon) {
            size += CodedOutputStreamMicro.computeInt32Size(3, gamesWon);
        }
        // Every achievement is sized as its own field-4 message: one tag byte, a length varint and
        // the nested bytes.
        for (AwardData achievement : achievements) {
            size += CodedOutputStreamMicro.computeMessageSize(4, achievement);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type. 8, 16 and 24
            // are fields 1 to 3 as varints, 34 is field 4 length-delimited, and 0 marks the end of
            // input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                userId = input.readInt64();
                hasUserId = true;
            } else if (tag == 16) {
                gamesPlayed = input.readInt32();
                hasGamesPlayed = true;
            } else if (tag == 24) {
                gamesWon = input.readInt32();
                hasGamesWon = true;
            } else if (tag == 34) {
                AwardData achievement = new AwardData();
                input.readMessage(achievement);
                addAchievement(achievement);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasGamesPlayed) {
            output.writeInt32(2, gamesPlayed);
        }
        if (hasGamesWon) {
            output.writeInt32(3, gamesWon);
        }
        for (AwardData achievement : achievements) {
            output.writeMessage(4, achievement);
        }
    }
}
