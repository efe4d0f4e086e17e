/*
 * Users found for a list of ids, as a protobuf micro message: an AccountDetails outcome in field
 * 1, which UserProfileService.isSuccessResult can test, and GameUser entries in field 2. Parsing
 * appends each user in arrival order, and sizing and writing walk the fields in that same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Users found for a list of ids. */
public final class UsersResponse extends MessageMicro {

    public boolean hasResult;
    public AccountDetails result;
    public List<GameUser> users = Collections.emptyList();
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
        for (GameUser value : users) {
            // Each user adds a tag byte, a length varint and its own serialized size.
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
            // Tag 10 builds a fresh AccountDetails and tag 18 a GameUser; each nested message is
            // read into its new object before it is stored.
            if (tag == 10) {
                AccountDetails value = new AccountDetails();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 18) {
                GameUser value = new GameUser();
                input.readMessage(value);
                // Collections.emptyList can't take additions, so the first user swaps in an
                // ArrayList, and later users are appended to it.
                if (users.isEmpty()) {
                    users = new ArrayList<GameUser>();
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
        for (GameUser value : users) {
            output.writeMessage(2, value);
        }
    }
}
