/*
 * The server's tickets reply as a protobuf micro message: an optional ResultStatus in field 1 and
 * any number of UserTicketMessage entries in field 2, each its own length-delimited field. Sizing
 * and writing follow the same order, result first and then tickets, and getSerializedSize caches
 * its total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The user's tournament tickets. */
public final class UserTicketsResponse extends MessageMicro {

    public boolean hasResult;
    public ResultStatus result;
    public List<UserTicketMessage> tickets = Collections.emptyList();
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
        // Each ticket adds its own tag, a length prefix and its body; an empty list adds nothing.
        for (UserTicketMessage value : tickets) {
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
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
            if (tag == 10) {
                ResultStatus value = new ResultStatus();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 18) {
                UserTicketMessage value = new UserTicketMessage();
                input.readMessage(value);
                // The shared empty list can't be added to, so the first ticket swaps in an
                // ArrayList. Parsing into an object that already has tickets appends to them.
                if (tickets.isEmpty()) {
                    tickets = new ArrayList<UserTicketMessage>();
                }
                tickets.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (UserTicketMessage value : tickets) {
            output.writeMessage(2, value);
        }
    }
}
