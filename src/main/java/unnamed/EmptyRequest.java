/*
 * A protobuf micro message with no fields. kind only tells instances apart in code and is never
 * serialized. Its size is always 0, writeTo writes nothing, and mergeFrom reads tags until the end
 * of input, handing each one to parseUnknownField.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The requests that carry nothing but their own kind, e.g. 26 the platform links and 27 an account
 * delete of the profile service, 23 the end of the tournament list subscription and 24 the user's
 * tickets of the tournament service.
 */
public final class EmptyRequest extends MessageMicro {

    /** Which request this is. */
    public final int kind;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public EmptyRequest(int kind) {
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
        // There are no fields, so the size is 0. Caching it still marks the size as computed for
        // getCachedSize.
        int size = 0;
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            // A false return ends the read early and returns the message as it stands.
            if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    }
}
