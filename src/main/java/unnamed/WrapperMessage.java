/*
 * Protobuf micro message that wraps one optional embedded AccountDetails at field 1, tracked by
 * hasPayload. The payload is sized and written only when that flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class WrapperMessage extends MessageMicro {
    public AccountDetails payload;
    public boolean hasPayload;
    /**
     * -1 means the size has not been computed yet; getCachedSize calls getSerializedSize to fill
     * it.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int n = 0;
        if (this.hasPayload) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            n += CodedOutputStreamMicro.computeMessageSize(1, this.payload);
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int n;
            if ((n = codedInputStreamMicro.readTag()) == 0) break;
            // Tag 10 is field 1 with wire type 2, which is length-delimited (1<<3|2), the encoding
            // used for an embedded message.
            if (n == 10) {
                AccountDetails payload = MessageReader.readAccountDetails(codedInputStreamMicro);
                this.hasPayload = true;
                this.payload = payload;
                continue;
            }
            // Unknown fields are skipped, and reading ends when parseUnknownField returns false.
            if (this.parseUnknownField(codedInputStreamMicro, n)) continue;
            break;
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasPayload) {
            codedOutputStreamMicro.writeMessage(1, this.payload);
        }
    }
}
