/*
 * Protobuf micro message with one optional AccountDetails submessage as field 1, written and sized
 * only while hasContent is set. Its size is cached, with -1 meaning not yet computed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FlaggedContentMessage extends MessageMicro {
    public AccountDetails content;
    public boolean hasContent;

    public int cachedSize = -1;
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasContent) {
            size += CodedOutputStreamMicro.computeMessageSize(1, content);
        }
        return cachedSize = size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0) return this;
            // Tag 10 is field 1 with the length-delimited wire type, and a second occurrence
            // replaces the first. Other tags are skipped until parseUnknownField returns false.
            if (tag == 10) {
                content = MessageReader.readAccountDetails(in);
                hasContent = true;
            } else if (!parseUnknownField(in, tag)) return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (hasContent) {
            out.writeMessage(1, content);
        }
    }
}
