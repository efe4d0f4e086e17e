/*
 * Builds and parses a request with three optional fields: a table id (field 1, int64), a nested
 * GameResultParameter (field 2) and a PartyMode enum (field 3). Only fields whose has-flag is set
 * are sized, written or counted, and mergeFrom sets each flag together with its value. Kind and
 * flag come from the constructor and stay out of the wire format. writeMessage takes the nested
 * message's length from its cached size, so sizes must be computed before writeTo.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Sets a session parameter of the user at a table, or the table's party mode.
 */
public final class SetParameterRequest extends MessageMicro {

    /** which of the merged message kinds this is */
    public final int kind;
    /** set by the caller and not sent */
    public final boolean flag;
    public boolean hasTableId;
    public long tableId;
    public boolean hasValue;
    public GameResultParameter value;
    public boolean hasMode;
    public PartyMode mode;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public SetParameterRequest(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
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
        if (hasTableId) {
            // An int64 varint: a negative id always takes 10 bytes plus the tag byte.
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasValue) {
            // Sizes the nested message through its own getSerializedSize, which also fills the
            // cachedSize that writeMessage later uses.
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
        }
        if (hasMode) {
            size += CodedOutputStreamMicro.computeEnumSize(3, mode.number);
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
            // Wire tags are field << 3 | type: 8 is field 1 varint, 18 field 2 length-delimited,
            // 24 field 3 varint.
            if (tag == 8) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 18) {
                // A fresh message is read each time, so a repeated field 2 replaces the earlier
                // value rather than merging into it.
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                hasValue = true;
                this.value = value;
            } else if (tag == 24) {
                PartyMode value = PartyMode.valueOf(input.readEnum());
                // An unrecognised mode number yields null and is dropped, leaving hasMode and mode
                // as they were.
                if (value != null) {
                    hasMode = true;
                    this.mode = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasValue) {
            output.writeMessage(2, value);
        }
        if (hasMode) {
            output.writeEnum(3, mode.number);
        }
    }
}
