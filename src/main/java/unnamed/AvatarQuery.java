/*
 * Protobuf micro query with an optional int64 id (field 1) and an int32 size (field 2), each
 * written only when its has-flag is set. kind is a plain Java field that is never serialized, so a
 * parsed query's kind is whatever its constructor got.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Asks for a user's avatar at a size. */
public final class AvatarQuery extends MessageMicro {

    /** Which query this is: 1. */
    public final int kind;
    /** user id */
    public boolean hasId;
    public long id = 0L;
    public boolean hasSize;
    public int size = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public AvatarQuery(int kind) {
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
        if (hasId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, id);
        }
        if (hasSize) {
            // this.size is needed because the local size above shadows the field. A negative size
            // costs 10 varint bytes, since int32 is sign-extended.
            size += CodedOutputStreamMicro.computeInt32Size(2, this.size);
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
            // Tags 8 and 16 are fields 1 and 2 as varints. Other tags go to parseUnknownField, and
            // a false from it ends the read with whatever was set so far.
            if (tag == 8) {
                long value = input.readInt64();
                hasId = true;
                id = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasSize = true;
                size = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasSize) {
            output.writeInt32(2, size);
        }
    }
}
