/*
 * Micro-runtime protocol buffer message with three byte-string fields (2 to 4), a repeated
 * SubRecordMessage list (5), an optional DetailMessage (6) and four int64 fields (7 to 10). Each
 * optional field has a has-flag, and mergeFrom sets the flag together with the value.
 * getSerializedSize and writeTo include a field only when its flag is set, so a value assigned
 * without its flag is never written. getSerializedSize walks the fields in the same order as
 * writeTo and stores its result in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table's party state on joining or at a game's start: the game state bytes, the players and
 * the party id. Fields 2 to 10; field number 1 is not read here and goes to parseUnknownField.
 */
public final class TelemetryEventMessage extends MessageMicro {
    /**
     * A flag must be set by hand when its value is assigned directly; for example, partyId = 5
     * with hasPartyId false writes nothing for field 7.
     */
    public boolean hasGameState;
    public boolean hasSecondBytes;
    public boolean hasThirdBytes;
    public boolean hasDetail;
    public boolean hasPartyId;
    public boolean hasCounterA;
    public boolean hasCounterB;
    public boolean hasCounterC;
    /**
     * Byte fields start as the shared empty ByteStringMicro and players as an immutable empty
     * list, so reading them never gives null.
     */
    public ByteStringMicro gameState = ByteStringMicro.EMPTY;
    public ByteStringMicro secondBytes = ByteStringMicro.EMPTY;
    public ByteStringMicro thirdBytes = ByteStringMicro.EMPTY;
    public List players = Collections.emptyList();
    public DetailMessage detail = null;
    public long partyId = 0;
    public long counterA = 0;
    public long counterB = 0;
    public long counterC = 0;
    /**
     * -1 until the size is computed; getCachedSize computes it once, while getSerializedSize
     * recomputes it on each call.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasGameState) {
            size = CodedOutputStreamMicro.computeBytesSize(2, gameState);
        }
        if (hasSecondBytes) {
            size += CodedOutputStreamMicro.computeBytesSize(3, secondBytes);
        }
        if (hasThirdBytes) {
            size += CodedOutputStreamMicro.computeBytesSize(4, thirdBytes);
        }
        for (SubRecordMessage entry : (List<SubRecordMessage>) players) {
            size += CodedOutputStreamMicro.computeMessageSize(5, entry);
        }
        if (hasDetail) {
            size += CodedOutputStreamMicro.computeMessageSize(6, detail);
        }
        if (hasPartyId) {
            // int64 fields are sized as varints with a one-byte tag, so a partyId of 1 costs 2
            // bytes and any negative value costs 11.
            size += CodedOutputStreamMicro.computeInt64Size(7, partyId);
        }
        if (hasCounterA) {
            size += CodedOutputStreamMicro.computeInt64Size(8, counterA);
        }
        if (hasCounterB) {
            size += CodedOutputStreamMicro.computeInt64Size(9, counterB);
        }
        if (hasCounterC) {
            size += CodedOutputStreamMicro.computeInt64Size(10, counterC);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, which ends the merge normally.
            if (tag == 0) {
                return this;
            }
            // A tag is the field number times 8 plus the wire type. 18 = 2×8+2 is field 2 as
            // length-delimited bytes, 42 is field 5 and 50 is field 6, while 56 = 7×8+0 and 64, 72
            // and 80 are the varint fields 7 to 10. A later occurrence of a single-valued field
            // overwrites the earlier one.
            if (tag == 18) {
                ByteStringMicro bytes = input.readBytes();
                hasGameState = true;
                gameState = bytes;
            } else if (tag == 26) {
                ByteStringMicro bytes = input.readBytes();
                hasSecondBytes = true;
                secondBytes = bytes;
            } else if (tag == 34) {
                ByteStringMicro bytes = input.readBytes();
                hasThirdBytes = true;
                thirdBytes = bytes;
            } else if (tag == 42) {
                // Each sub record starts with every field set to empty or zero and cachedSize at
                // -1 before readMessage fills it.
                SubRecordMessage subRecordMessage = new SubRecordMessage();
                subRecordMessage.user = null;
                subRecordMessage.place = 0;
                subRecordMessage.data = ByteStringMicro.EMPTY;
                subRecordMessage.partyTime = 0L;
                subRecordMessage.matchTime = 0L;
                subRecordMessage.cachedSize = -1;
                input.readMessage(subRecordMessage);
                // Replaces the immutable shared empty list before the first add; repeated players
                // accumulate across merges.
                if (players.isEmpty()) {
                    players = new ArrayList();
                }
                players.add(subRecordMessage);
            } else if (tag == 50) {
                DetailMessage detailMessage = new DetailMessage();
                input.readMessage(detailMessage);
                hasDetail = true;
                detail = detailMessage;
            } else if (tag == 56) {
                long value = input.readInt64();
                hasPartyId = true;
                partyId = value;
            } else if (tag == 64) {
                long value = input.readInt64();
                hasCounterA = true;
                counterA = value;
            } else if (tag == 72) {
                long value = input.readInt64();
                hasCounterB = true;
                counterB = value;
            } else if (tag == 80) {
                long value = input.readInt64();
                hasCounterC = true;
                counterC = value;
            } else {
                // When parseUnknownField returns false, reading stops and the fields read so far
                // are kept.
                if (!parseUnknownField(input, tag)) {
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasGameState) {
            output.writeBytes(2, gameState);
        }
        if (hasSecondBytes) {
            output.writeBytes(3, secondBytes);
        }
        if (hasThirdBytes) {
            output.writeBytes(4, thirdBytes);
        }
        // Players are written in list order, one field-5 record each; an empty list writes
        // nothing.
        for (SubRecordMessage entry : (List<SubRecordMessage>) players) {
            output.writeMessage(5, entry);
        }
        if (hasDetail) {
            output.writeMessage(6, detail);
        }
        if (hasPartyId) {
            output.writeInt64(7, partyId);
        }
        if (hasCounterA) {
            output.writeInt64(8, counterA);
        }
        if (hasCounterB) {
            output.writeInt64(9, counterB);
        }
        if (hasCounterC) {
            output.writeInt64(10, counterC);
        }
    }
}
