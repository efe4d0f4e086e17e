/*
 * Protobuf-micro message with an optional string at field 1 and two repeated GameResultParameter
 * lists at fields 2 and 3. Both lists share one element type and differ only in field number, so
 * the tag alone decides which list an element joins.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A table's profile: its kind, its parameters (gtype, doubling, stake, movetime, partytime,
 * gamemoney, points...) and its buy-in limits.
 */
public final class DetailMessage extends MessageMicro {

    /** "CASH", "PAIR" or "TOURNAMENT" */
    public boolean hasCategory;
    /**
     * An empty string is only the default; whether a category was sent is shown by hasCategory.
     */
    public String category = "";
    /**
     * Parameters and limits start as empty lists, never null. Merging appends to them, so parsing
     * into the same object twice doubles the entries.
     */
    public List<GameResultParameter> params = new ArrayList<>();
    public List<GameResultParameter> limits = new ArrayList<>();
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
        if (hasCategory) {
            // Computing a string's size encodes it to UTF-8 to count its bytes, so the cost grows
            // with the string's length.
            size += CodedOutputStreamMicro.computeStringSize(1, category);
        }
        for (GameResultParameter value : params) {
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
        }
        for (GameResultParameter value : limits) {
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
            // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
            if (tag == 10) {
                hasCategory = true;
                category = input.readString();
            } else if (tag == 18) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                params.add(value);
            } else if (tag == 26) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                limits.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCategory) {
            output.writeString(1, category);
        }
        // Params are written before limits, each list in its own order, matching the order used
        // when counting.
        for (GameResultParameter value : params) {
            output.writeMessage(2, value);
        }
        for (GameResultParameter value : limits) {
            output.writeMessage(3, value);
        }
    }
}
