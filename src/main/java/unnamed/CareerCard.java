/*
 * Protobuf-micro message with one optional int64, imageId, at field 1. hasImageId controls sizing
 * and writing, and mergeFrom sets it when the field is read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A player's card in a career tournament; imageId is its picture in the photo service. */
public final class CareerCard extends MessageMicro {

    public boolean hasImageId;
    public long imageId = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed on first use; a field changed after that leaves the cached size stale until
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasImageId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, imageId);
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
            // Tag 8 is field 1 with wire type 0, a varint (1 << 3 | 0).
            if (tag == 8) {
                long value = input.readInt64();
                hasImageId = true;
                imageId = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasImageId) {
            output.writeInt64(1, imageId);
        }
    }
}
