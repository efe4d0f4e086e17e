/*
 * Protobuf micro message with an optional name string (field 1) and an int64 image id (field 2).
 * Each field is counted, written and read only under its has-flag, and name starts empty rather
 * than null.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** An award a player can win: its name and its picture in the photo service. */
public final class AwardData extends MessageMicro {

    public boolean hasName;
    public String name = "";
    public boolean hasImageId;
    public long imageId = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // A negative cache means no size has been computed yet; getSerializedSize always
            // recomputes the size and refreshes the cache.
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasName) {
            // Costs the tag, the length and the UTF-8 bytes: the name "Gold" costs 1 + 1 + 4 = 6
            // bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasImageId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, imageId);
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
            // Tag 10 is field 1 length-delimited and 16 is field 2 as a varint. Another tag goes
            // to parseUnknownField, and a false from it ends the read.
            if (tag == 10) {
                String value = input.readString();
                hasName = true;
                name = value;
            } else if (tag == 16) {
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
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasImageId) {
            output.writeInt64(2, imageId);
        }
    }
}
