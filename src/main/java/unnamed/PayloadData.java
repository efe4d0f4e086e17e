/*
 * Protobuf micro message with an optional title (field 1) and a repeated CompetitionResult list
 * (field 2). mergeFrom reads tags until 0, writeTo writes the title and then each list entry, and
 * getSerializedSize sums the same fields and caches the total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A league: its title and the prizes of its places. */
public final class PayloadData extends MessageMicro {

    public boolean hasTitle;
    public String title = "";
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, since adding to the empty list throws UnsupportedOperationException.
     */
    public List<CompetitionResult> prizes = Collections.emptyList();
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
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(1, title);
        }
        for (CompetitionResult value : prizes) {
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
            if (tag == 10) {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated title overwrites the
                // earlier one.
                String value = input.readString();
                hasTitle = true;
                title = value;
            } else if (tag == 18) {
                CompetitionResult value = new CompetitionResult();
                input.readMessage(value);
                // Replaced only while empty, so later entries append and a second mergeFrom adds
                // to the prizes already read.
                if (prizes.isEmpty()) {
                    prizes = new ArrayList<CompetitionResult>();
                }
                prizes.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTitle) {
            output.writeString(1, title);
        }
        for (CompetitionResult value : prizes) {
            output.writeMessage(2, value);
        }
    }
}
