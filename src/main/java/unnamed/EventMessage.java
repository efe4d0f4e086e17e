package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Field 1 is a nested message and field 2 an int64 timestamp. Each is written only while its has
 * flag is set.
 */
public final class EventMessage extends MessageMicro {
    public NestedPayload event;
    public boolean hasEvent;
    public boolean hasTimestamp;
    public int cachedSize;
    public long timestamp = 0;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // For example, timestamp 1000: 1 tag byte + 2 varint bytes = 3. A negative int64 takes 10
        // value bytes.
        int computeMessageSize = this.hasEvent ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.event) : 0;
        if (this.hasTimestamp) {
            computeMessageSize += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited content; the nested parse is done by
            // CommonUtils2.parseMessageOne. Tag 16 is field 2 as a varint.
            if (readTag == 10) {
                NestedPayload parseMessageOne = CommonUtils2.parseMessageOne(codedInputStreamMicro);
                this.hasEvent = true;
                this.event = parseMessageOne;
            } else if (readTag == 16) {
                // Read as a full 64-bit value; a repeated field 2 replaces the earlier one.
                long int64 = codedInputStreamMicro.readInt64();
                this.hasTimestamp = true;
                this.timestamp = int64;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in the same order that getSerializedSize counts them.
        if (this.hasEvent) {
            codedOutputStreamMicro.writeMessage(1, this.event);
        }
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(2, this.timestamp);
        }
    }
}
