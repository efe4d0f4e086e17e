/*
 * The tournament ids reply as a protobuf micro message: an optional ResultStatus in field 1 and
 * the ids as repeated int64 in field 2, one varint field per id. The list starts as the shared
 * empty list and becomes an ArrayList when the first id is parsed. getSerializedSize caches its
 * total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The ids of the tournaments that pass the filters asked for. */
public final class UserTournamentsResponse extends MessageMicro {

    public boolean hasResult;
    public ResultStatus result;
    public List<Long> tournamentIds = Collections.emptyList();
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
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        for (Long value : tournamentIds) {
            // Each id costs one tag byte plus its varint, so ids 5 and 300 add 2 and 3 bytes.
            // Unboxing makes a null element throw here.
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
            if (tag == 10) {
                ResultStatus value = new ResultStatus();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 16) {
                long value = input.readInt64();
                if (tournamentIds.isEmpty()) {
                    tournamentIds = new ArrayList<Long>();
                }
                tournamentIds.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (Long value : tournamentIds) {
            // Ids go out in list order, so parsing and then writing keeps their sequence.
            output.writeInt64(2, value);
        }
    }
}
