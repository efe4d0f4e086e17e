/*
 * Encodes a flag change for a seat at a table: the seat number (field 1, int32), the table id
 * (field 2, int64) and the boolean flag (field 3). As in the other messages, each has-flag gates
 * sizing, writing and reading, and getSerializedSize stores its result in cachedSize for
 * getCachedSize. The constructor's kind is kept only on the object.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Flags a table for the user's seat.
 */
public final class SetTableFlagRequest extends MessageMicro {

    /** which of the merged message kinds this is */
    public final int kind;
    public boolean hasPlace;
    public int place;
    public boolean hasTableId;
    public long tableId;
    public boolean hasFlag;
    public boolean flag;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public SetTableFlagRequest(int kind) {
        this.kind = kind;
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
        if (hasPlace) {
            // A negative place is sign-extended to a 10-byte varint, so -1 counts 11 bytes with
            // its tag, while 0 to 127 counts 2.
            size += CodedOutputStreamMicro.computeInt32Size(1, place);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasFlag) {
            // A bool is always one byte plus the tag: 2.
            size += CodedOutputStreamMicro.computeBoolSize(3, flag);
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
            // 8, 16 and 24 are fields 1, 2 and 3, all varints.
            if (tag == 8) {
                hasPlace = true;
                place = input.readInt32();
            } else if (tag == 16) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 24) {
                hasFlag = true;
                // readBool takes any non-zero varint as true.
                flag = input.readBool();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlace) {
            output.writeInt32(1, place);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasFlag) {
            output.writeBool(3, flag);
        }
    }
}
