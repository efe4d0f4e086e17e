/*
 * A micro protobuf message with an optional id (field 1), an optional name (field 2) and a
 * repeated list of ParameterMessage (field 3). Sizing, writing and reading walk the fields in the
 * same order. The list goes out one tagged entry per element, in list order, and only the has
 * flags decide whether id and name are written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of game parameters offered for a choice, each with its range or values: quick-game stakes
 * and variants, table filters, table creation options.
 */
public final class GeneralizedParameters extends MessageMicro {

    public boolean hasId;
    public int id;
    public boolean hasName;
    public String name = "";
    /**
     * Starts empty, never null. mergeFrom appends to it, so merging into a message already in use
     * adds to the old parameters instead of replacing them.
     */
    public List<ParameterMessage> parameters = new ArrayList<>();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // A negative cache means no size has been computed yet; it isn't refreshed when fields
            // change later.
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, id);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        // computeMessageSize counts each element's tag, its length prefix and its own serialized
        // size.
        for (ParameterMessage value : parameters) {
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
            // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 26 is field 3
            // length-delimited (3 << 3 | 2).
            if (tag == 8) {
                hasId = true;
                id = input.readInt32();
            } else if (tag == 18) {
                hasName = true;
                name = input.readString();
            } else if (tag == 26) {
                // A new ParameterMessage for every occurrence, because a repeated message field
                // arrives as one tagged entry per element.
                ParameterMessage value = new ParameterMessage();
                input.readMessage(value);
                parameters.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt32(1, id);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        for (ParameterMessage value : parameters) {
            output.writeMessage(3, value);
        }
    }
}
