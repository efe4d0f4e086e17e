/*
 * A protobuf micro message with an ErrorInfo submessage as field 1 and maxSize as int32 field 2.
 * kind is held by the object but is never written to or read from the stream. getSerializedSize
 * refreshes cachedSize, and writeTo emits only the fields whose has flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Asks for an image at most maxSize pixels on a side. */
public final class ImageParams extends MessageMicro {

    /** Which query this is: 1. */
    public final int kind;
    /** the image */
    public boolean hasRequest;
    public ErrorInfo request;
    public boolean hasMaxSize;
    public int maxSize = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public ImageParams(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        // After fields change, this cached value is stale until getSerializedSize runs again.
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasRequest) {
            // computeMessageSize counts the submessage's tag and length prefix as well as its own
            // bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, request);
        }
        if (hasMaxSize) {
            size += CodedOutputStreamMicro.computeInt32Size(2, maxSize);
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
            // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). Each occurrence
            // parses into a fresh ErrorInfo that replaces the earlier one.
            if (tag == 10) {
                ErrorInfo value = new ErrorInfo();
                input.readMessage(value);
                hasRequest = true;
                request = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasMaxSize = true;
                maxSize = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasRequest) {
            output.writeMessage(1, request);
        }
        if (hasMaxSize) {
            output.writeInt32(2, maxSize);
        }
    }
}
