/*
 * Protobuf micro query with three fields and no has flags: userId, kind and count are always sized
 * and written as fields 1, 2 and 3, even when they are 0.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** What the statistics service is asked about: a user, a kind (or career card id) and a count. */
public final class StatisticsQuery extends MessageMicro {

    public long userId;
    public long kind;
    public int count;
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
        // Every field counts, so an all-zero query still takes 6 bytes: one tag byte and a
        // one-byte varint for each of the three fields.
        cachedSize = CodedOutputStreamMicro.computeInt64Size(1, userId) + CodedOutputStreamMicro.computeInt64Size(2, kind)
                + CodedOutputStreamMicro.computeInt32Size(3, count);
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are fields 1 to 3 as varints. A field missing from the input keeps
            // its current value.
            if (tag == 8) {
                userId = input.readInt64();
            } else if (tag == 16) {
                kind = input.readInt64();
            } else if (tag == 24) {
                count = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        output.writeInt64(1, userId);
        output.writeInt64(2, kind);
        output.writeInt32(3, count);
    }
}
