/*
 * Encodes a table's id (field 1) and its seated user ids (field 2, repeated) as a protobuf-micro
 * message. Neither field has a has-flag: id is always counted and written, even when 0. Each user
 * id goes out as its own field-2 entry.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The table a user plays at in a tournament: its id and the members seated at it. */
public final class TournamentTableMessage extends MessageMicro {

    public long id;
    public List<Long> userIds = new ArrayList<>();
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
        // Example: id 5 with users {7, 300} gives 2 + 2 + 3 = 7 bytes.
        int size = CodedOutputStreamMicro.computeInt64Size(1, id);
        for (Long value : userIds) {
            size += CodedOutputStreamMicro.computeInt64Size(2, value);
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
            if (tag == 8) {
                id = input.readInt64();
            } else if (tag == 16) {
                // Appends, so merging into a message that already holds ids keeps the old ones and
                // may repeat them.
                userIds.add(input.readInt64());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        output.writeInt64(1, id);
        for (Long value : userIds) {
            output.writeInt64(2, value);
        }
    }
}
