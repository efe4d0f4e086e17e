/*
 * Encodes and decodes a message with an optional status, an optional int32 version and a repeated
 * list of TableData, as protobuf micro fields 1, 2 and 3. The has-flags decide which optional
 * fields are counted and written. getSerializedSize and writeTo keep the same field order, so the
 * computed size matches the bytes written. mergeFrom appends tables to the existing list, so
 * merging twice into one object holds both lists.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The table list when it is subscribed, and its version.
 */
public final class TablesListResponse extends MessageMicro {

    public boolean hasStatus;
    public OperationResultData status;
    public boolean hasVersion;
    public int version;
    public List<TableData> tables = new ArrayList<>();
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
        if (hasStatus) {
            // status must be non-null while hasStatus is true.
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasVersion) {
            // A version of 5 costs two bytes: the tag and a one-byte varint.
            size += CodedOutputStreamMicro.computeInt32Size(2, version);
        }
        for (TableData value : tables) {
            size += CodedOutputStreamMicro.computeMessageSize(3, value);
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
            // Tag 10 is field 1, length-delimited. A repeated status replaces the earlier one.
            if (tag == 10) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasStatus = true;
                this.status = value;
            } else if (tag == 16) {
                hasVersion = true;
                version = input.readInt32();
            } else if (tag == 26) {
                TableData value = new TableData();
                input.readMessage(value);
                tables.add(value);
            } else if (!parseUnknownField(input, tag)) {
                // Stops reading when parseUnknownField reports false.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasVersion) {
            output.writeInt32(2, version);
        }
        for (TableData value : tables) {
            output.writeMessage(3, value);
        }
    }
}
