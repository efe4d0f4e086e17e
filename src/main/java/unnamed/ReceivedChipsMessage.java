/*
 * Protobuf-micro message with three repeated lists of received-chips items, as fields 1, 2 and 3.
 * Each list starts as the shared immutable empty list and gets its own ArrayList on its first
 * parsed item. Every parsed occurrence is a separate ReceivedChipsItem object, so the same id
 * listed under two fields yields two independent objects.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The chips sent to the user by other players. */
public final class ReceivedChipsMessage extends MessageMicro {

    /**
     * These are the items in full, field 1.
     */
    public List<ReceivedChipsItem> items = Collections.emptyList();
    /** Items known by id only, still to be listed in full. */
    public List<ReceivedChipsItem> pendingCards = Collections.emptyList();
    /** Every item the user was told of. */
    public List<ReceivedChipsItem> knownCards = Collections.emptyList();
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
        // The total size is the sum over all three lists; each item adds 1 tag byte, a length
        // varint and its own size.
        for (ReceivedChipsItem value : items) {
            size += CodedOutputStreamMicro.computeMessageSize(1, value);
        }
        for (ReceivedChipsItem value : pendingCards) {
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
        }
        for (ReceivedChipsItem value : knownCards) {
            size += CodedOutputStreamMicro.computeMessageSize(3, value);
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
            // Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited (n << 3 | 2).
            if (tag == 10) {
                ReceivedChipsItem value = new ReceivedChipsItem();
                input.readMessage(value);
                // The first add to each list swaps in a mutable ArrayList, because adding to
                // Collections.emptyList() throws.
                if (items.isEmpty()) {
                    items = new ArrayList<ReceivedChipsItem>();
                }
                items.add(value);
            } else if (tag == 18) {
                ReceivedChipsItem value = new ReceivedChipsItem();
                input.readMessage(value);
                if (pendingCards.isEmpty()) {
                    pendingCards = new ArrayList<ReceivedChipsItem>();
                }
                pendingCards.add(value);
            } else if (tag == 26) {
                ReceivedChipsItem value = new ReceivedChipsItem();
                input.readMessage(value);
                if (knownCards.isEmpty()) {
                    knownCards = new ArrayList<ReceivedChipsItem>();
                }
                knownCards.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Output is grouped by field: all items, then pending, then known. Input that interleaved
        // the fields comes back in this grouped order instead.
        for (ReceivedChipsItem value : items) {
            output.writeMessage(1, value);
        }
        for (ReceivedChipsItem value : pendingCards) {
            output.writeMessage(2, value);
        }
        for (ReceivedChipsItem value : knownCards) {
            output.writeMessage(3, value);
        }
    }
}
