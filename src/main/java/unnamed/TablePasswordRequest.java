/*
 * Carries an optional table id and password in the protobuf micro wire form, as field 1 (int64)
 * and field 2 (string). Each field is counted, written and read only under its has-flag, so a
 * default object encodes to zero bytes. kind lives only on the object and never reaches the wire.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The password of a private table.
 */
public final class TablePasswordRequest extends MessageMicro {

    /** which of the merged message kinds this is */
    public final int kind;
    public boolean hasTableId;
    public long tableId;
    public boolean hasPassword;
    /**
     * Empty by default. hasPassword decides whether the password is sent, so an empty password
     * with the flag set is still written as a zero-length string.
     */
    public String password = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public TablePasswordRequest(int kind) {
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
        if (hasTableId) {
            // One tag byte plus the varint. A negative id takes ten bytes.
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasPassword) {
            // Password "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in all.
            size += CodedOutputStreamMicro.computeStringSize(2, password);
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
            // Tag 8 is field 1 as a varint, and tag 18 below is field 2, length-delimited. A
            // repeated field overwrites the earlier value.
            if (tag == 8) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 18) {
                hasPassword = true;
                password = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                // Reading stops when parseUnknownField reports false, keeping the fields read so
                // far.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasPassword) {
            output.writeString(2, password);
        }
    }
}
