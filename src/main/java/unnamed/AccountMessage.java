/*
 * Holds an optional header and body message and converts them to and from the protobuf micro wire
 * format. getSerializedSize computes the encoded length from the has-flags and stores it in
 * cachedSize, which getCachedSize reuses. mergeFrom fills fields from a stream. writeTo emits only
 * the fields whose flag is set, field 1 before field 2.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AccountMessage extends MessageMicro {
    public AccountDetails header = null;
    public boolean hasHeader;
    public AccountInfo body = null;
    public boolean hasBody;
    /**
     * -1 means no length has been computed yet. Any value of 0 or more is the length from the last
     * getSerializedSize call. Changing header or body does not reset it, so call getSerializedSize
     * again after edits.
     */
    public int cachedSize = -1;

    public AccountMessage() {
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasHeader) {
            i = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header);
        }
        if (this.hasBody) {
            i += CodedOutputStreamMicro.computeMessageSize(2, this.body);
        }
        this.cachedSize = i;
        return i;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // A tag of 0 marks the end of the input.
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Likewise 18 is (2 << 3)
            // | 2 for field 2.
            if (readTag == 10) {
                AccountDetails accountDetails = MessageReader.readAccountDetails(codedInputStreamMicro);
                this.hasHeader = true;
                this.header = accountDetails;
            } else if (readTag == 18) {
                AccountInfo accountInfo = new AccountInfo();
                codedInputStreamMicro.readMessage(accountInfo);
                this.hasBody = true;
                this.body = accountInfo;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }
        if (this.hasBody) {
            codedOutputStreamMicro.writeMessage(2, this.body);
        }
    }
}
