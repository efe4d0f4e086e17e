/*
 * A protobuf micro message for one seat: its number, sit-out and ready flags, the player as a
 * nested message, and a repeated list of session parameters. getSerializedSize, mergeFrom and
 * writeTo agree on field numbers 1 to 5. Optional fields are counted and written only when their
 * has-flag is set, while every list entry is always written. The size computed last is cached in
 * cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A seat at a table: its number, who sits there, and the seat's session parameters (stack,
 * requestRebuy, automove...).
 */
public final class PlaceInfo extends MessageMicro {

    public boolean hasPlaceNumber;
    public int placeNumber;
    public boolean hasSitOut;
    public boolean sitOut;
    public boolean hasReady;
    public boolean ready;
    public boolean hasPlayer;
    public ItemMessage player;
    /**
     * Repeated field 5. mergeFrom appends to this list, so merging two inputs keeps the entries
     * from both.
     */
    public List<GameResultParameter> sessionParameters = new ArrayList<>();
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
        // A negative placeNumber counts ten bytes, because int32 varints are sign-extended.
        if (hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(1, placeNumber);
        }
        if (hasSitOut) {
            size += CodedOutputStreamMicro.computeBoolSize(2, sitOut);
        }
        if (hasReady) {
            size += CodedOutputStreamMicro.computeBoolSize(3, ready);
        }
        if (hasPlayer) {
            // Counts the player's own size plus its tag and length prefix; player must be non-null
            // whenever hasPlayer is set.
            size += CodedOutputStreamMicro.computeMessageSize(4, player);
        }
        for (GameResultParameter value : sessionParameters) {
            size += CodedOutputStreamMicro.computeMessageSize(5, value);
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
            // Tags are field << 3 | wire type: 8, 16 and 24 are fields 1 to 3 as varints (wire
            // type 0), and 34 and 42 are fields 4 and 5, length-delimited (wire type 2).
            if (tag == 8) {
                hasPlaceNumber = true;
                placeNumber = input.readInt32();
            } else if (tag == 16) {
                hasSitOut = true;
                sitOut = input.readBool();
            } else if (tag == 24) {
                hasReady = true;
                ready = input.readBool();
            } else if (tag == 34) {
                // A new ItemMessage replaces any earlier player rather than merging into it, so if
                // field 4 appears twice, the last one wins.
                ItemMessage value = new ItemMessage();
                input.readMessage(value);
                hasPlayer = true;
                this.player = value;
            } else if (tag == 42) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                sessionParameters.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in number order, the same order in which getSerializedSize counts
        // them.
        if (hasPlaceNumber) {
            output.writeInt32(1, placeNumber);
        }
        if (hasSitOut) {
            output.writeBool(2, sitOut);
        }
        if (hasReady) {
            output.writeBool(3, ready);
        }
        if (hasPlayer) {
            output.writeMessage(4, player);
        }
        for (GameResultParameter value : sessionParameters) {
            output.writeMessage(5, value);
        }
    }
}
