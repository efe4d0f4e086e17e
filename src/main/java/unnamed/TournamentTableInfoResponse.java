/*
 * Carries two optional nested messages, a ResultStatus (field 1) and a TournamentTableMessage
 * (field 2), each guarded by its has-flag. mergeFrom fills them from the stream and writeTo sends
 * them in field order. getSerializedSize totals them into cachedSize, which getCachedSize reuses
 * until it is counted again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The table a user plays at in a tournament. */
public final class TournamentTableInfoResponse extends MessageMicro {

    public boolean hasResult;
    public ResultStatus result;
    public boolean hasTableInfo;
    public TournamentTableMessage tableInfo;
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
        if (hasTableInfo) {
            // Each nested size is that message's own count plus tag and length prefix, so every
            // user id in tableInfo adds to it.
            size += CodedOutputStreamMicro.computeMessageSize(2, tableInfo);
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
            // 10 and 18 are fields 1 and 2, both length-delimited; a repeated field replaces the
            // earlier value instead of merging into it.
            if (tag == 10) {
                ResultStatus value = new ResultStatus();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 18) {
                TournamentTableMessage value = new TournamentTableMessage();
                input.readMessage(value);
                hasTableInfo = true;
                tableInfo = value;
            } else if (!parseUnknownField(input, tag)) {
                // A false return from parseUnknownField ends the read, keeping what was merged so
                // far.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableInfo) {
            output.writeMessage(2, tableInfo);
        }
    }
}
