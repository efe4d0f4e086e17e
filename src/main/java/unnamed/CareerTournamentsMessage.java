/*
 * Protobuf micro message holding an optional header (field 1) and a repeated list of tournament
 * payloads (field 2). Sizing, merging and writing follow one pattern: the header counts only while
 * hasHeader is set. Every list element is sized and written as its own length-delimited field 2
 * entry, in list order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The career tournaments the user sees, with the user's progress in each. */
public final class CareerTournamentsMessage extends MessageMicro {

    public boolean hasHeader;
    public HeaderMessage header;
    /**
     * Starts as the shared immutable empty list, so adding to it directly while empty throws
     * UnsupportedOperationException; mergeFrom swaps in an ArrayList before its first add.
     */
    public List<PayloadMessage> tournaments = Collections.emptyList();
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
        if (hasHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        for (PayloadMessage value : tournaments) {
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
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
            // Tag 10 is field 1 with wire type 2, length-delimited ((1 << 3) | 2); tag 18 is field
            // 2 the same way.
            if (tag == 10) {
                HeaderMessage value = new HeaderMessage(10);
                input.readMessage(value);
                // A second header in the input replaces the first rather than merging into it.
                hasHeader = true;
                header = value;
            } else if (tag == 18) {
                PayloadMessage value = new PayloadMessage();
                input.readMessage(value);
                // The immutable empty list is replaced on the first element. Later entries append,
                // so a merge adds to any tournaments already present.
                if (tournaments.isEmpty()) {
                    tournaments = new ArrayList<PayloadMessage>();
                }
                tournaments.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        for (PayloadMessage value : tournaments) {
            output.writeMessage(2, value);
        }
    }
}
