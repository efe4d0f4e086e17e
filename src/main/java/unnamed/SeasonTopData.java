/*
 * Encodes and decodes a protobuf message: a repeated list of user entries (field 1) and an
 * optional int64 start time (field 2). getSerializedSize, writeTo and mergeFrom share the same
 * field order, and the total is stored in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The best players of a career tournament's season, and when the season started. */
public final class SeasonTopData extends MessageMicro {

    /**
     * The shared empty default cannot be changed. mergeFrom swaps in an ArrayList before the first
     * add, and a caller adding to it directly must do the same.
     */
    public List<JoinParamsMicro> users = Collections.emptyList();
    public boolean hasStartTime;
    public long startTime = 0L;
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
        // Every entry costs its own key and length, so n users cost n records of field 1, kept in
        // list order.
        for (JoinParamsMicro value : users) {
            size += CodedOutputStreamMicro.computeMessageSize(1, value);
        }
        if (hasStartTime) {
            size += CodedOutputStreamMicro.computeInt64Size(2, startTime);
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
            // Tag 10 is field 1, length-delimited (1×8+2).
            if (tag == 10) {
                JoinParamsMicro value = new JoinParamsMicro();
                input.readMessage(value);
                // The list is replaced only while it is empty, so merging again appends to the
                // users already held.
                if (users.isEmpty()) {
                    users = new ArrayList<JoinParamsMicro>();
                }
                users.add(value);
            } else if (tag == 16) {
                long value = input.readInt64();
                hasStartTime = true;
                startTime = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (JoinParamsMicro value : users) {
            output.writeMessage(1, value);
        }
        if (hasStartTime) {
            output.writeInt64(2, startTime);
        }
    }
}
