/*
 * Carries one table event as a protobuf-micro message with twenty optional fields and one repeated
 * field. Each optional field has a has flag that mergeFrom sets when the field is read.
 * getSerializedSize and writeTo check that flag before touching the value, so the flag, not the
 * value, decides whether a field is present. getSerializedSize sums the encoded size of exactly
 * the fields writeTo writes and stores it in cachedSize for getCachedSize to reuse.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An event about a table: a table-list change (kind) or something that happened at the table
 * (type), with the data that kind of event carries.
 */
public final class TableEventInfo extends MessageMicro {

    public boolean hasType;
    public GameEventType type;
    public boolean hasKind;
    public TableListEventType kind;
    public boolean hasTableId;
    public long tableId;
    public boolean hasPlaceNumber;
    public int placeNumber;
    public boolean hasUserId;
    public long userId;
    public boolean hasNick;
    /**
     * Starts as an empty string rather than null; hasNick, not the content, marks whether a nick
     * was sent.
     */
    public String nick = "";
    public boolean hasUserInfo;
    public ItemMessage userInfo;
    public boolean hasTableInfo;
    public TableData tableInfo;
    /** ms */
    public boolean hasTimeLeft;
    public long timeLeft;
    public boolean hasTimerType;
    public TimerType timerType;
    public boolean hasPartyId;
    public long partyId;
    /**
     * Field 12, repeated. Each occurrence read is appended and each element is written as its own
     * field-12 entry, so merging two messages concatenates their results.
     */
    public List<GameResult> gameResults = new ArrayList<>();
    /** a MoveMessage */
    public boolean hasMoveData;
    /**
     * Kept as raw bytes, undecoded. It starts as the empty byte string, never null.
     */
    public ByteStringMicro moveData = ByteStringMicro.EMPTY;
    public boolean hasPartyState;
    public TelemetryEventMessage partyState;
    public boolean hasMinBuyIn;
    public long minBuyIn;
    public boolean hasMaxBuyIn;
    public long maxBuyIn;
    public boolean hasBuyIn;
    public long buyIn;
    public boolean hasSessionParameter;
    public GameResultParameter sessionParameter;
    public boolean hasInvitationId;
    public int invitationId;
    public boolean hasInviterUserId;
    public long inviterUserId;
    /** a followed player's status event */
    public boolean hasEventType;
    public UserEventType eventType;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed only on first use. Later calls return the stored value even if
        // fields changed since, until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each term counts the tag plus the encoded value. Field numbers 16 to 21 need a two-byte
        // tag, so buyIn 100 at field 17 costs 2 + 1 = 3 bytes, while tableId 100 at field 3 costs
        // 1 + 1 = 2. A negative int64 such as -1 takes ten value bytes.
        int size = 0;
        if (hasType) {
            // Enums are sized by their wire number, so type must be non-null whenever hasType is
            // set; the same holds for kind, timerType and eventType.
            size += CodedOutputStreamMicro.computeEnumSize(1, type.number);
        }
        if (hasKind) {
            size += CodedOutputStreamMicro.computeEnumSize(2, kind.number);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(3, tableId);
        }
        if (hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(4, placeNumber);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(5, userId);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(6, nick);
        }
        if (hasUserInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(7, userInfo);
        }
        if (hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(8, tableInfo);
        }
        if (hasTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(9, timeLeft);
        }
        if (hasTimerType) {
            size += CodedOutputStreamMicro.computeEnumSize(10, timerType.number);
        }
        if (hasPartyId) {
            size += CodedOutputStreamMicro.computeInt64Size(11, partyId);
        }
        for (GameResult value : gameResults) {
            size += CodedOutputStreamMicro.computeMessageSize(12, value);
        }
        if (hasMoveData) {
            size += CodedOutputStreamMicro.computeBytesSize(13, moveData);
        }
        if (hasPartyState) {
            size += CodedOutputStreamMicro.computeMessageSize(14, partyState);
        }
        if (hasMinBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(15, minBuyIn);
        }
        if (hasMaxBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(16, maxBuyIn);
        }
        if (hasBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(17, buyIn);
        }
        if (hasSessionParameter) {
            size += CodedOutputStreamMicro.computeMessageSize(18, sessionParameter);
        }
        if (hasInvitationId) {
            size += CodedOutputStreamMicro.computeInt32Size(19, invitationId);
        }
        if (hasInviterUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(20, inviterUserId);
        }
        if (hasEventType) {
            size += CodedOutputStreamMicro.computeEnumSize(21, eventType.number);
        }
        // Stored so getCachedSize and any enclosing message's length prefix agree with the bytes
        // writeTo emits. Keep this sum in step with writeTo, field for field.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Reads tags until the end of input, where readTag gives 0. A tag is the field number
        // times 8 plus the wire type: 8 is field 1 as a varint, 50 is field 6 (48)
        // length-delimited (2), and 146 is field 18 (144) length-delimited. A later occurrence of
        // a field overwrites the earlier one, except for the repeated gameResults.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                GameEventType value = GameEventType.valueOf(input.readEnum());
                // When valueOf returns null, the number is dropped. The varint is already
                // consumed, and type and hasType keep their earlier state.
                if (value != null) {
                    hasType = true;
                    this.type = value;
                }
            } else if (tag == 16) {
                TableListEventType value = TableListEventType.valueOf(input.readEnum());
                if (value != null) {
                    hasKind = true;
                    this.kind = value;
                }
            } else if (tag == 24) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 32) {
                hasPlaceNumber = true;
                placeNumber = input.readInt32();
            } else if (tag == 40) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (tag == 50) {
                hasNick = true;
                nick = input.readString();
            } else if (tag == 58) {
                // A fresh message is filled for each occurrence, so a second field 7 replaces the
                // earlier userInfo rather than merging into it.
                ItemMessage value = new ItemMessage();
                input.readMessage(value);
                hasUserInfo = true;
                this.userInfo = value;
            } else if (tag == 66) {
                TableData value = new TableData();
                input.readMessage(value);
                hasTableInfo = true;
                this.tableInfo = value;
            } else if (tag == 72) {
                hasTimeLeft = true;
                timeLeft = input.readInt64();
            } else if (tag == 80) {
                TimerType value = TimerType.valueOf(input.readEnum());
                if (value != null) {
                    hasTimerType = true;
                    this.timerType = value;
                }
            } else if (tag == 88) {
                hasPartyId = true;
                partyId = input.readInt64();
            } else if (tag == 98) {
                GameResult value = new GameResult();
                input.readMessage(value);
                gameResults.add(value);
            } else if (tag == 106) {
                hasMoveData = true;
                moveData = input.readBytes();
            } else if (tag == 114) {
                TelemetryEventMessage value = new TelemetryEventMessage();
                input.readMessage(value);
                hasPartyState = true;
                this.partyState = value;
            } else if (tag == 120) {
                hasMinBuyIn = true;
                minBuyIn = input.readInt64();
            } else if (tag == 128) {
                hasMaxBuyIn = true;
                maxBuyIn = input.readInt64();
            } else if (tag == 136) {
                hasBuyIn = true;
                buyIn = input.readInt64();
            } else if (tag == 146) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                hasSessionParameter = true;
                this.sessionParameter = value;
            } else if (tag == 152) {
                hasInvitationId = true;
                invitationId = input.readInt32();
            } else if (tag == 160) {
                hasInviterUserId = true;
                inviterUserId = input.readInt64();
            } else if (tag == 168) {
                UserEventType value = UserEventType.valueOf(input.readEnum());
                if (value != null) {
                    hasEventType = true;
                    this.eventType = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in ascending field number, in the same order getSerializedSize counts
        // them.
        if (hasType) {
            output.writeEnum(1, type.number);
        }
        if (hasKind) {
            output.writeEnum(2, kind.number);
        }
        if (hasTableId) {
            output.writeInt64(3, tableId);
        }
        if (hasPlaceNumber) {
            output.writeInt32(4, placeNumber);
        }
        if (hasUserId) {
            output.writeInt64(5, userId);
        }
        if (hasNick) {
            output.writeString(6, nick);
        }
        if (hasUserInfo) {
            output.writeMessage(7, userInfo);
        }
        if (hasTableInfo) {
            output.writeMessage(8, tableInfo);
        }
        if (hasTimeLeft) {
            output.writeInt64(9, timeLeft);
        }
        if (hasTimerType) {
            output.writeEnum(10, timerType.number);
        }
        if (hasPartyId) {
            output.writeInt64(11, partyId);
        }
        for (GameResult value : gameResults) {
            output.writeMessage(12, value);
        }
        if (hasMoveData) {
            output.writeBytes(13, moveData);
        }
        if (hasPartyState) {
            output.writeMessage(14, partyState);
        }
        if (hasMinBuyIn) {
            output.writeInt64(15, minBuyIn);
        }
        if (hasMaxBuyIn) {
            output.writeInt64(16, maxBuyIn);
        }
        if (hasBuyIn) {
            output.writeInt64(17, buyIn);
        }
        if (hasSessionParameter) {
            output.writeMessage(18, sessionParameter);
        }
        if (hasInvitationId) {
            output.writeInt32(19, invitationId);
        }
        if (hasInviterUserId) {
            output.writeInt64(20, inviterUserId);
        }
        if (hasEventType) {
            output.writeEnum(21, eventType.number);
        }
    }
}
