/*
 * A protobuf-micro request with three optional scalars (an int and two booleans), each guarded by
 * a has-flag, plus a repeated list of GameResultParameter messages. getSerializedSize, mergeFrom
 * and writeTo walk the same fields in the same order. Every element of values is sent as its own
 * field-4 record, so an empty list adds no bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes the table list: the list version known, the two list options and the filter values.
 */
public final class SubscribeTablesRequest extends MessageMicro {

    public boolean hasValue;
    public int value;
    public boolean hasFlagA;
    public boolean flagA;
    public boolean hasFlagB;
    public boolean flagB;
    public List<GameResultParameter> values = new ArrayList<>();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // cachedSize is not reset when fields or the list change; call getSerializedSize again
        // after edits.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        if (hasFlagA) {
            size += CodedOutputStreamMicro.computeBoolSize(2, flagA);
        }
        if (hasFlagB) {
            size += CodedOutputStreamMicro.computeBoolSize(3, flagB);
        }
        // Each element adds its own tag and length prefix, e.g. three parameters give three
        // field-4 records.
        for (GameResultParameter value : values) {
            size += CodedOutputStreamMicro.computeMessageSize(4, value);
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
            // Tags 8, 16 and 24 are fields 1–3 as varints (field × 8 + 0); 34 is field 4
            // length-delimited (4 × 8 + 2).
            if (tag == 8) {
                hasValue = true;
                value = input.readInt32();
            } else if (tag == 16) {
                hasFlagA = true;
                flagA = input.readBool();
            } else if (tag == 24) {
                hasFlagB = true;
                flagB = input.readBool();
            } else if (tag == 34) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                // Appends, so merging into an instance that already holds values keeps the old
                // elements ahead of the new ones.
                values.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.writeInt32(1, value);
        }
        if (hasFlagA) {
            output.writeBool(2, flagA);
        }
        if (hasFlagB) {
            output.writeBool(3, flagB);
        }
        // Elements are written in list order, matching the count in getSerializedSize.
        for (GameResultParameter value : values) {
            output.writeMessage(4, value);
        }
    }
}
