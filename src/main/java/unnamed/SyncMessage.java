/*
 * A protobuf-micro message with two optional fields guarded by has-flags: a nested HeaderMessage
 * as field 1 and raw bytes as field 2. getSerializedSize caches the size of the set fields in
 * cachedSize. mergeFrom reads tags until the input ends. writeTo writes the set fields in
 * field-number order. The bytes are kept undecoded here, and interpreting them is left to the
 * caller.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A user's data in a career tournament: first the outcome, second the tournament data to merge into
 * the one the client holds.
 */
public final class SyncMessage extends MessageMicro {

    public boolean hasFirst;
    public HeaderMessage first;
    public boolean hasSecond;
    public ByteStringMicro second = ByteStringMicro.EMPTY;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Lazy only; changing first or second never resets cachedSize.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasFirst) {
            size += CodedOutputStreamMicro.computeMessageSize(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeBytesSize(2, second);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag gives 0 at the end of the input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited (1 × 8 + 2); tag 18 is field 2 length-delimited.
            if (tag == 10) {
                // A new HeaderMessage is built for each occurrence, so a repeated field 1 replaces
                // the earlier value instead of merging into it.
                HeaderMessage value = new HeaderMessage(10, false);
                input.readMessage(value);
                hasFirst = true;
                first = value;
            } else if (tag == 18) {
                // The payload stays as raw bytes; a second field 2 overwrites the first.
                ByteStringMicro value = input.readBytes();
                hasSecond = true;
                second = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Mirrors getSerializedSize field for field, so the written length matches the cached
        // size.
        if (hasFirst) {
            output.writeMessage(1, first);
        }
        if (hasSecond) {
            output.writeBytes(2, second);
        }
    }
}
