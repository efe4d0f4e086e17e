/*
 * Protobuf micro message holding a repeated ItemMessage field numbered 1. mergeFrom appends each
 * item it reads, and getSerializedSize and writeTo walk the list in the same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends MessageMicro {
    /**
     * Starts as the shared immutable empty list, which would reject add; mergeFrom swaps in an
     * ArrayList before the first item is stored.
     */
    public List<ItemMessage> items = Collections.emptyList();

    public int cachedSize = -1;
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        for (ItemMessage e : items) {
            size += CodedOutputStreamMicro.computeMessageSize(1, e);
        }
        return cachedSize = size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0) return this;
            if (tag == 10) {
                ItemMessage child = new ItemMessage();
                in.readMessage(child);
                // This also replaces an assigned list that happens to be empty, while a non-empty
                // list is appended to.
                if (items.isEmpty()) items = new ArrayList<>();
                items.add(child);
            } else if (!parseUnknownField(in, tag)) return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        for (ItemMessage e : items) {
            out.writeMessage(1, e);
        }
    }
}
