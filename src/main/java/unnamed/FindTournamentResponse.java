/*
 * Holds the server's answer to a tournament search as a protobuf micro message: a ResultStatus and
 * the id of the tournament found. Both fields have has-flags that decide whether they are
 * measured, written, and marked as read, and the methods agree on field numbers 1 and 2.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The tournament found by name. */
public final class FindTournamentResponse extends MessageMicro {

    public boolean hasResult;
    /**
     * Null until set; hasResult must only be set together with a value.
     */
    public ResultStatus result;
    public boolean hasTournamentId;
    public long tournamentId = 0L;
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
            // The nested message counts with its length prefix, using the size it reports.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTournamentId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tournamentId);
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
                // Tag 10 = 1*8+2; a fresh ResultStatus is read each time, so a repeated field 1
                // replaces the earlier one.
                ResultStatus value = new ResultStatus();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 16) {
                // Tag 16 = 2*8+0 is field 2 as a varint.
                long value = input.readInt64();
                hasTournamentId = true;
                tournamentId = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in field-number order, matching the sizes measured above.
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTournamentId) {
            output.writeInt64(2, tournamentId);
        }
    }
}
