/*
 * A protobuf micro message with one optional int32 field, number 1, holding the color. hasColor
 * decides whether the field is sized and written, so a color set without the flag is not sent.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player's part of the game: the checker color (0 or 1).
 */
public final class EntryMessage extends MessageMicro {

    public boolean hasColor;
    public int color;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cache means the size has not been computed yet; getSerializedSize fills it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasColor) {
            // Field 1 costs a one-byte tag plus the varint of color. Color 1 gives 2 bytes; a
            // negative int32 is sign-extended to ten varint bytes, giving 11.
            size += CodedOutputStreamMicro.computeInt32Size(1, color);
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
            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
            if (tag == 8) {
                hasColor = true;
                color = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasColor) {
            output.writeInt32(1, color);
        }
    }
}
