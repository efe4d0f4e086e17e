/*
 * Protobuf micro message with five optional fields, each paired with a has flag. Only fields whose
 * flag is set are sized and written, and parsing sets the flag of each field it reads. Field
 * numbers 1 to 5 carry type, contentId, coins, tournamentId and timeLeft in that order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A special offer of the action service: its kind, the content to buy, the coins it gives, the
 * career tournament it opens and how long it lasts.
 */
public final class SpecialOfferMessage extends MessageMicro {

    public boolean hasType;
    public int type = 0;
    public boolean hasContentId;
    public String contentId = "";
    public boolean hasCoins;
    public long coins = 0L;
    public boolean hasTournamentId;
    public String tournamentId = "";
    /** ms */
    public boolean hasTimeLeft;
    public long timeLeft = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // getSerializedSize fills cachedSize as a side effect. The cache is not reset when a field
        // changes, so call getSerializedSize again after editing a message.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasType) {
            // Each size includes the tag. For example, type 5 in field 1 takes 2 bytes: one for
            // the tag and one for the varint.
            size += CodedOutputStreamMicro.computeInt32Size(1, type);
        }
        if (hasContentId) {
            size += CodedOutputStreamMicro.computeStringSize(2, contentId);
        }
        if (hasCoins) {
            size += CodedOutputStreamMicro.computeInt64Size(3, coins);
        }
        if (hasTournamentId) {
            size += CodedOutputStreamMicro.computeStringSize(4, tournamentId);
        }
        if (hasTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(5, timeLeft);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag gives 0 at the end of the input, which ends the merge.
            if (tag == 0) {
                return this;
            }
            // A tag is the field number times 8 plus the wire type: 8 is field 1 varint, 18 field
            // 2 length-delimited, 24 field 3 varint, 34 field 4 length-delimited and 40 field 5
            // varint.
            if (tag == 8) {
                int value = input.readInt32();
                hasType = true;
                type = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasContentId = true;
                contentId = value;
            } else if (tag == 24) {
                long value = input.readInt64();
                hasCoins = true;
                coins = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasTournamentId = true;
                tournamentId = value;
            } else if (tag == 40) {
                long value = input.readInt64();
                hasTimeLeft = true;
                timeLeft = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, the same order getSerializedSize sums them in.
        // A field that is flagged is written even if it holds its default value.
        if (hasType) {
            output.writeInt32(1, type);
        }
        if (hasContentId) {
            output.writeString(2, contentId);
        }
        if (hasCoins) {
            output.writeInt64(3, coins);
        }
        if (hasTournamentId) {
            output.writeString(4, tournamentId);
        }
        if (hasTimeLeft) {
            output.writeInt64(5, timeLeft);
        }
    }
}
