/*
 * Protobuf reply listing the offered mini games. Field 1 is an embedded OperationResultData that
 * tells whether the query succeeded; field 2 is a repeated int32 of game ids.
 * MiniGamesSession.refreshList checks available with MiniGamesService.isValid before it reads the
 * ids.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The mini games available to the user. */
public final class MiniGamesResponse extends MessageMicro {

    public boolean hasAvailable;
    public OperationResultData available;
    /**
     * Starts as the shared immutable empty list, and mergeFrom swaps in an ArrayList on the first
     * id; code that adds ids another way must replace the list first, or add throws
     * UnsupportedOperationException.
     */
    public List<Integer> miniGameIds = Collections.emptyList();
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
        if (hasAvailable) {
            size += CodedOutputStreamMicro.computeMessageSize(1, available);
        }
        // Ids are sized and written one tag per value, so each id costs a tag byte plus its
        // varint; ids 3 and 200, for example, take 2 + 3 bytes.
        for (Integer value : miniGameIds) {
            size += CodedOutputStreamMicro.computeInt32Size(2, value);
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
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasAvailable = true;
                available = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                if (miniGameIds.isEmpty()) {
                    miniGameIds = new ArrayList<Integer>();
                }
                miniGameIds.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAvailable) {
            output.writeMessage(1, available);
        }
        for (Integer value : miniGameIds) {
            output.writeInt32(2, value);
        }
    }
}
