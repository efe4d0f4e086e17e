/*
 * Micro-protobuf reply to a nick search: an optional AccountDetails result (field 1) and a
 * repeated list of ItemMessage users (field 2). mergeFrom reads each user as a nested message and
 * appends it. getSerializedSize and writeTo walk the same list in order, one length-delimited
 * entry per user.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reply to a search of users by nick. */
public final class NickSearchResponse extends MessageMicro {

    public boolean hasResult;
    public AccountDetails result;
    /** the users found: id and nick */
    public List<ItemMessage> users = Collections.emptyList();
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
        // result must be non-null while hasResult is set.
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        for (ItemMessage user : users) {
            size += CodedOutputStreamMicro.computeMessageSize(2, user);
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
            // 10 is field 1 and 18 is field 2, both length-delimited (1*8+2 and 2*8+2).
            if (tag == 10) {
                // A repeated field 1 replaces result with the later message rather than merging
                // into it.
                AccountDetails value = new AccountDetails();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 18) {
                ItemMessage value = new ItemMessage();
                input.readMessage(value);
                // The default is the shared immutable empty list, which rejects add, so an
                // ArrayList is swapped in before the first user; code that adds users itself must
                // do the same.
                if (users.isEmpty()) {
                    users = new ArrayList<>();
                }
                users.add(value);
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
        for (ItemMessage user : users) {
            output.writeMessage(2, user);
        }
    }
}
