/*
 * Carries either a request (field 1) or a response (field 2) as nested messages. Each flagged
 * field is sized and written in field order. A flag that is set needs a non-null message, because
 * both sizing and writing read it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the connection service (id 1).
 */
public final class ServiceListMessage extends MessageMicro {

    public boolean hasServiceListRequest;
    public ServiceListRequest serviceListRequest;
    public boolean hasServiceListResponse;
    public ServiceListResponse serviceListResponse;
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
        if (hasServiceListRequest) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStreamMicro.computeMessageSize(1, serviceListRequest);
        }
        if (hasServiceListResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, serviceListResponse);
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
            // 10 is field 1 with wire type 2 (1*8+2), the length-delimited form used by nested
            // messages; 18 is field 2 in the same form.
            if (tag == 10) {
                // A fresh object is filled each time, so a repeated field replaces the earlier
                // value instead of merging into it.
                ServiceListRequest value = new ServiceListRequest();
                input.readMessage(value);
                hasServiceListRequest = true;
                serviceListRequest = value;
            } else if (tag == 18) {
                ServiceListResponse value = new ServiceListResponse();
                input.readMessage(value);
                hasServiceListResponse = true;
                serviceListResponse = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasServiceListRequest) {
            output.writeMessage(1, serviceListRequest);
        }
        if (hasServiceListResponse) {
            output.writeMessage(2, serviceListResponse);
        }
    }
}
