/*
 * Wire message in the micro protobuf format with two optional nested messages: a header as field 1
 * and a payload as field 2. Each has flag decides whether its field is counted in the size and
 * written out. mergeFrom sets a field's flag when it reads that field. getSerializedSize stores
 * its result in cachedSize, which getCachedSize returns, computing it first if it is still
 * negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ContainerMessage extends MessageMicro {
    public HeaderMessage first = null;
    public boolean hasFirst;
    public boolean hasSecond;
    /**
     * -1 means no size has been computed yet. It is refreshed only when getSerializedSize runs, so
     * it should be recomputed after fields change.
     */
    public int cachedSize = -1;
    public PayloadMessage second = null;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each present field adds its tag, its length prefix and its body size. The result is 0
        // when neither flag is set.
        int computeMessageSize = this.hasFirst ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.first) : 0;
        if (this.hasSecond) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, this.second);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // readTag gives 0 at the end of the input, which ends the merge with the fields read
            // so far.
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited content ((1 << 3) | 2). Tag 18 is field 2 in
            // the same form ((2 << 3) | 2).
            if (readTag == 10) {
                // A fresh header is built for each occurrence, so a repeated field 1 replaces the
                // earlier one instead of merging into it.
                HeaderMessage messagePayloadHeader = new HeaderMessage(10, false);
                codedInputStreamMicro.readMessage(messagePayloadHeader);
                this.hasFirst = true;
                this.first = messagePayloadHeader;
            } else if (readTag == 18) {
                PayloadMessage messageOne = new PayloadMessage();
                codedInputStreamMicro.readMessage(messageOne);
                this.hasSecond = true;
                this.second = messageOne;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in field-number order, matching the order used for the size.
        if (this.hasFirst) {
            codedOutputStreamMicro.writeMessage(1, this.first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.writeMessage(2, this.second);
        }
    }
}
