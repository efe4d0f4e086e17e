/*
 * Protobuf micro message with a single optional message field, number 1, holding AccountDetails
 * read through MessageReader. hasSubMessage marks whether it is set, and each size computation is
 * cached for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalSubMessage extends MessageMicro {
    public boolean hasSubMessage;
    public AccountDetails subMessage_;
    /**
     * -1 means no size has been computed yet; getCachedSize then computes it.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasSubMessage) {
            // An unset field adds nothing, so an empty message has size 0.
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.subMessage_);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the end of the input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited: (1 << 3) | 2. A repeated field 1 replaces the
            // earlier value instead of merging.
            if (tag == 10) {
                AccountDetails value = MessageReader.readAccountDetails(input);
                this.hasSubMessage = true;
                this.subMessage_ = value;
            } else if (!parseUnknownField(input, tag)) {
                // parseUnknownField returned false, so parsing stops with what was read so far.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written only when set, matching what getSerializedSize counts.
        if (this.hasSubMessage) {
            output.writeMessage(1, this.subMessage_);
        }
    }
}
