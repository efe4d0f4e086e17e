/*
 * A protobuf micro message with an optional AccountDetails (field 1) and a repeated list of
 * PlatformLinkEntry (field 2). The list starts as the shared immutable empty list, and mergeFrom
 * replaces it with an ArrayList when it reads the first entry.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The platforms the user's account is linked to. */
public final class PlatformLinksResponse extends MessageMicro {

    public boolean hasDetails;
    public AccountDetails details;
    /**
     * Immutable until mergeFrom swaps in an ArrayList. Code that adds entries itself must first
     * assign a mutable list, because add on the empty list throws UnsupportedOperationException.
     */
    public List<PlatformLinkEntry> platformLinks = Collections.emptyList();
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
        if (hasDetails) {
            size += CodedOutputStreamMicro.computeMessageSize(1, details);
        }
        // Each entry counts its tag, length prefix and own size; an empty list adds nothing.
        for (PlatformLinkEntry value : platformLinks) {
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
                AccountDetails value = new AccountDetails();
                input.readMessage(value);
                hasDetails = true;
                details = value;
            } else if (tag == 18) {
                PlatformLinkEntry value = new PlatformLinkEntry();
                input.readMessage(value);
                // The isEmpty check swaps the immutable empty list for a new ArrayList on the
                // first entry; later entries are appended to that list.
                if (platformLinks.isEmpty()) {
                    platformLinks = new ArrayList<PlatformLinkEntry>();
                }
                platformLinks.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The details come first, then the entries in list order, matching the size computation.
        if (hasDetails) {
            output.writeMessage(1, details);
        }
        for (PlatformLinkEntry value : platformLinks) {
            output.writeMessage(2, value);
        }
    }
}
