/*
 * Protobuf-micro message wrapping a repeated list of level-range entries, each nested as field 1.
 * Parsing appends every entry it reads. Writing emits the entries in list order, each as its own
 * length-delimited message.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The action bonuses (4-hour, daily, CPA) of each range of career levels. */
public final class RangeList extends MessageMicro {

    /**
     * The list begins as the immutable empty list and becomes an ArrayList only when the first
     * entry is parsed.
     */
    public List<RangeEntry> ranges = Collections.emptyList();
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
        for (RangeEntry value : ranges) {
            // For each entry the size adds 1 tag byte, a varint of the entry's own size and the
            // entry's bytes; an entry of 4 bytes adds 6.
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
            // Tag 10 = 1 << 3 | 2. Each occurrence parses a fresh RangeEntry, so ranges arriving
            // in several chunks are all kept.
            if (tag == 10) {
                RangeEntry value = new RangeEntry();
                input.readMessage(value);
                // This replaces the immutable empty list before the first add, which would
                // otherwise throw.
                if (ranges.isEmpty()) {
                    ranges = new ArrayList<RangeEntry>();
                }
                ranges.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (RangeEntry value : ranges) {
            output.writeMessage(1, value);
        }
    }
}
