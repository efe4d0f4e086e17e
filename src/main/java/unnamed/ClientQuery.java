/*
 * Protocol buffer message in the micro runtime holding one optional string, field 1. kind is set
 * by the constructor and is never read from or written to the wire.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A query carrying one value; variant 0 is the messaging authorization with the client's resource.
 */
public final class ClientQuery extends MessageMicro {

    /** Variant number: 0 is the messaging authorization query. */
    public final int kind;
    public boolean hasValue;
    public String value = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /**
     * The variant has no field on the wire, so a parsed message keeps whatever kind it was built
     * with.
     */
    public ClientQuery(int kind) {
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
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(1, value);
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
            // 10 is field 1 with wire type 2, a length-delimited string.
            if (tag == 10) {
                hasValue = true;
                value = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Nothing is written unless hasValue is set, so an unflagged value yields an empty
        // message.
        if (hasValue) {
            output.writeString(1, value);
        }
    }
}
