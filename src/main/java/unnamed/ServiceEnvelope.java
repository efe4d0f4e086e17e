/*
 * Serializes and parses a two-field protobuf-micro message by hand. Field 1 is serviceId as int32
 * and field 2 is payload as bytes. Each field has a has-flag, and only flagged fields are sized or
 * written. getSerializedSize refreshes cachedSize, which getCachedSize then reuses.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One message on the link, in either direction: serviceId picks the module (the ids AppService.onCreate
 * registers), payload is that module's own top-level message.
 */
public final class ServiceEnvelope extends MessageMicro {

    public boolean hasServiceId;
    public int serviceId = 0;
    public boolean hasPayload;
    public ByteStringMicro payload = ByteStringMicro.EMPTY;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed once only. If a field changes after sizing, this returns the old size until
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasServiceId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, serviceId);
        }
        if (hasPayload) {
            size += CodedOutputStreamMicro.computeBytesSize(2, payload);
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
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint
            // (1*8+0), and 18 is field 2 as length-delimited (2*8+2).
            if (tag == 8) {
                hasServiceId = true;
                serviceId = input.readInt32();
            } else if (tag == 18) {
                hasPayload = true;
                payload = input.readBytes();
            } else if (!parseUnknownField(input, tag)) {
                // Unknown fields are skipped. A false from parseUnknownField ends parsing, just
                // like tag 0 at end of input.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasServiceId) {
            output.writeInt32(1, serviceId);
        }
        if (hasPayload) {
            output.writeBytes(2, payload);
        }
    }
}
