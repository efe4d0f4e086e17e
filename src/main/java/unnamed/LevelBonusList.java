/*
 * Micro protocol-buffer message holding a repeated list of LevelBonus entries as field 1. Each
 * entry is sized and written as a nested, length-delimited message. getSerializedSize caches the
 * total for getCachedSize. mergeFrom appends one entry per occurrence in input order, and writeTo
 * writes them back in list order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The bonuses of the career level ranges. */
public final class LevelBonusList extends MessageMicro {

    /**
     * Starts as the shared immutable empty list, so adding to it directly throws; mergeFrom swaps
     * in an ArrayList before its first add.
     */
    public List<LevelBonus> bonuses = Collections.emptyList();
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
        for (LevelBonus value : bonuses) {
            // Each entry costs its tag byte, a length varint and its own body: an entry whose body
            // is 6 bytes takes 8.
            size += CodedOutputStreamMicro.computeMessageSize(1, value);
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
                LevelBonus value = new LevelBonus();
                input.readMessage(value);
                // The list is replaced whenever it is empty, including an empty mutable list
                // assigned by a caller; later entries are appended to the new list.
                if (bonuses.isEmpty()) {
                    bonuses = new ArrayList<LevelBonus>();
                }
                bonuses.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (LevelBonus value : bonuses) {
            output.writeMessage(1, value);
        }
    }
}
