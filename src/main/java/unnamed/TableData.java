/*
 * A protobuf-micro message with twelve fields. Eleven are optional scalars, strings or nested
 * messages, each guarded by a has-flag, and places is a repeated list of PlaceInfo.
 * getSerializedSize, mergeFrom and writeTo all walk fields 1–12 in number order and must be kept
 * in step whenever a field is added or renumbered. getSerializedSize stores its total in
 * cachedSize for getCachedSize. Strings default to "" and the nested settings to null until read
 * or set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A table as the game service describes it: profile, seats, owner and state.
 */
public final class TableData extends MessageMicro {

    public boolean hasTableId;
    public long tableId;
    public boolean hasTitle;
    public String title = "";
    public boolean hasMaxPlayers;
    public int maxPlayers;
    /**
     * Repeated field 4: each element is its own record, an empty list writes nothing, and
     * mergeFrom appends to whatever the list already holds.
     */
    public List<PlaceInfo> places = new ArrayList<>();
    /** the place the receiving user holds */
    public boolean hasHumanPlaceNumber;
    public int humanPlaceNumber;
    public boolean hasOwnerUserId;
    public long ownerUserId;
    public boolean hasOwnerNick;
    public String ownerNick = "";
    /** ms */
    public boolean hasQuorumTimeLeft;
    public long quorumTimeLeft;
    public boolean hasGameInProgress;
    public boolean gameInProgress;
    public boolean hasInactive;
    public boolean inactive;
    /** ms until an inactive table becomes active */
    public boolean hasActivationTimeLeft;
    public long activationTimeLeft;
    public boolean hasSettings;
    public DetailMessage settings;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Lazy only; no setter resets cachedSize, so call getSerializedSize after changing any
        // field or the places list.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(2, title);
        }
        if (hasMaxPlayers) {
            size += CodedOutputStreamMicro.computeInt32Size(3, maxPlayers);
        }
        // Places sit between fields 3 and 5, in the same position as in mergeFrom and writeTo.
        for (PlaceInfo value : places) {
            size += CodedOutputStreamMicro.computeMessageSize(4, value);
        }
        if (hasHumanPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(5, humanPlaceNumber);
        }
        if (hasOwnerUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(6, ownerUserId);
        }
        if (hasOwnerNick) {
            size += CodedOutputStreamMicro.computeStringSize(7, ownerNick);
        }
        if (hasQuorumTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(8, quorumTimeLeft);
        }
        if (hasGameInProgress) {
            size += CodedOutputStreamMicro.computeBoolSize(9, gameInProgress);
        }
        if (hasInactive) {
            size += CodedOutputStreamMicro.computeBoolSize(10, inactive);
        }
        if (hasActivationTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(11, activationTimeLeft);
        }
        if (hasSettings) {
            size += CodedOutputStreamMicro.computeMessageSize(12, settings);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which ends the message.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number × 8 plus the wire type: varint fields 1, 3, 5, 6, 8, 9,
            // 10 and 11 give 8, 24, 40, 48, 64, 72, 80 and 88; length-delimited fields 2, 4, 7 and
            // 12 give 18, 34, 58 and 98.
            if (tag == 8) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 18) {
                hasTitle = true;
                // A later title in the same input overwrites the earlier one, as every scalar and
                // string field here does.
                title = input.readString();
            } else if (tag == 24) {
                hasMaxPlayers = true;
                maxPlayers = input.readInt32();
            } else if (tag == 34) {
                PlaceInfo value = new PlaceInfo();
                input.readMessage(value);
                // Appended in the order received, so the list keeps the server's order.
                places.add(value);
            } else if (tag == 40) {
                hasHumanPlaceNumber = true;
                humanPlaceNumber = input.readInt32();
            } else if (tag == 48) {
                hasOwnerUserId = true;
                ownerUserId = input.readInt64();
            } else if (tag == 58) {
                hasOwnerNick = true;
                ownerNick = input.readString();
            } else if (tag == 64) {
                hasQuorumTimeLeft = true;
                quorumTimeLeft = input.readInt64();
            } else if (tag == 72) {
                hasGameInProgress = true;
                gameInProgress = input.readBool();
            } else if (tag == 80) {
                hasInactive = true;
                inactive = input.readBool();
            } else if (tag == 88) {
                hasActivationTimeLeft = true;
                activationTimeLeft = input.readInt64();
            } else if (tag == 98) {
                // A new DetailMessage per occurrence, so a repeated field 12 replaces settings
                // instead of merging into it.
                DetailMessage value = new DetailMessage();
                input.readMessage(value);
                hasSettings = true;
                this.settings = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in the order getSerializedSize counts the fields, with places between fields 3
        // and 5.
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasTitle) {
            output.writeString(2, title);
        }
        if (hasMaxPlayers) {
            output.writeInt32(3, maxPlayers);
        }
        for (PlaceInfo value : places) {
            output.writeMessage(4, value);
        }
        if (hasHumanPlaceNumber) {
            output.writeInt32(5, humanPlaceNumber);
        }
        if (hasOwnerUserId) {
            output.writeInt64(6, ownerUserId);
        }
        if (hasOwnerNick) {
            output.writeString(7, ownerNick);
        }
        if (hasQuorumTimeLeft) {
            output.writeInt64(8, quorumTimeLeft);
        }
        if (hasGameInProgress) {
            output.writeBool(9, gameInProgress);
        }
        if (hasInactive) {
            output.writeBool(10, inactive);
        }
        if (hasActivationTimeLeft) {
            output.writeInt64(11, activationTimeLeft);
        }
        if (hasSettings) {
            output.writeMessage(12, settings);
        }
    }
}
