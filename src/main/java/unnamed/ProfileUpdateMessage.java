/*
 * Protobuf micro message with three optional fields: field 1 is a nested HeaderMessage, field 2 a
 * nested MediaInfoMessage and field 3 an int32 count. Each field has a has flag, and only set
 * fields are sized, written and read back. getSerializedSize stores its result in cachedSize,
 * which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProfileUpdateMessage extends MessageMicro {
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;
    public MediaInfoMessage details;
    public boolean hasDetails;
    public boolean hasPayload;
    public HeaderMessage payload;

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int computeMessageSize = this.hasPayload ? CodedOutputStreamMicro.computeMessageSize(1, this.payload) + 0 : 0;
        if (this.hasDetails) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, this.details);
        }
        if (this.hasCount) {
            computeMessageSize += CodedOutputStreamMicro.computeInt32Size(3, this.count);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // Tag 0 signals the end of input, so parsing stops and returns the message.
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message; a
            // repeated field 1 replaces the earlier payload rather than merging into it.
            if (readTag == 10) {
                HeaderMessage bodyField = new HeaderMessage(1, false);
                codedInputStreamMicro.readMessage(bodyField);
                this.hasPayload = true;
                this.payload = bodyField;
            } else if (readTag == 18) {
                MediaInfoMessage mediaInfoMessage = new MediaInfoMessage();
                codedInputStreamMicro.readMessage(mediaInfoMessage);
                this.hasDetails = true;
                this.details = mediaInfoMessage;
            } else if (readTag != 24) {
                if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                    return this;
                }
            } else {
                int readInt32 = codedInputStreamMicro.readInt32();
                this.hasCount = true;
                this.count = readInt32;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in number order 1, 2, 3, matching the sizes summed in
        // getSerializedSize.
        if (this.hasPayload) {
            codedOutputStreamMicro.writeMessage(1, this.payload);
        }
        if (this.hasDetails) {
            codedOutputStreamMicro.writeMessage(2, this.details);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.writeInt32(3, this.count);
        }
    }

    public boolean hasCount = false;
    public int count = 0;
}
