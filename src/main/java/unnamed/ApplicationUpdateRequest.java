/*
 * Micro protobuf message with one string field and no presence flag, so version is always counted
 * and written, even when empty.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Asks the application update service whether a version newer than the app's exists. */
public final class ApplicationUpdateRequest extends MessageMicro {

    /** the app's version name */
    public String version = "";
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
        // An empty version still costs 2 bytes: one tag byte and a zero length byte.
        cachedSize = CodedOutputStreamMicro.computeStringSize(1, version);
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited; other tags go to parseUnknownField, and a
            // declined tag ends parsing.
            if (tag == 10) {
                version = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        output.writeString(1, version);
    }
}
