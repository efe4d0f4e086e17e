/*
 * Protobuf micro message with two optional embedded messages: a HeaderMessage as field 1 and an
 * AwardInfoMessage as field 2, each with a presence flag. mergeFrom builds and fills a new
 * submessage for each occurrence. writeTo emits only flagged fields, and getSerializedSize caches
 * its total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedMessage extends MessageMicro {

    public boolean hasSecond;
    public AwardInfoMessage second;
    public boolean hasFirst;
    public HeaderMessage first;
    /**
     * Minus one until getSerializedSize runs; getCachedSize triggers that on first use.
     */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasFirst) {
            // Each field's size covers its tag, a length prefix and the submessage's own
            // serialized size.
            size = CodedOutputStreamMicro.computeMessageSize(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.second);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            final int tag = codedInputStreamMicro.readTag();
            if (tag == 0) {
                break;
            }
            // Tags 10 and 18 are fields 1 and 2, both length-delimited. Each occurrence fills a
            // fresh submessage, so a repeated field replaces the earlier one instead of merging
            // into it.
            if (tag != 10) {
                if (tag != 18) {

                    if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                        break;
                    }
                } else {
                    AwardInfoMessage message = new AwardInfoMessage();
                    codedInputStreamMicro.readMessage(message);
                    this.hasSecond = true;
                    this.second = message;
                }
            } else {
                HeaderMessage message = new HeaderMessage(8, false);
                codedInputStreamMicro.readMessage(message);
                this.hasFirst = true;
                this.first = message;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasFirst) {
            codedOutputStreamMicro.writeMessage(1, first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.writeMessage(2, second);
        }
    }
}
