/*
 * Protocol buffer message on the micro runtime with four optional fields, each guarded by a
 * has-flag: a nested ClockInfo (1), an int64 timestamp (2) and two enums (3 and 4). mergeFrom
 * reads tags until the input ends. getSerializedSize sums the sizes of the fields that are set and
 * caches the total, and writeTo emits those fields in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimingMessage extends MessageMicro {
    public ClockInfo clock;
    public boolean hasClock;
    public boolean hasKind;
    public boolean hasState;
    public boolean hasTimestamp;
    /**
     * -1 marks the size as not yet computed; getCachedSize computes it on first use, and later
     * field changes do not reset it.
     */
    public int cachedSize = -1;
    public long timestamp;
    public ProtoTypeEnum kind;
    public ProtoStateEnum state;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int computeMessageSize = this.hasClock ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.clock) : 0;
        if (this.hasTimestamp) {
            computeMessageSize += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
        }
        if (this.hasKind) {
            // Enums are sized and written by their numeric value, so kind must be non-null
            // whenever hasKind is set, and likewise state whenever hasState is set.
            computeMessageSize += CodedOutputStreamMicro.computeEnumSize(3, this.kind.value);
        }
        if (this.hasState) {
            computeMessageSize += CodedOutputStreamMicro.computeEnumSize(4, this.state.value);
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
            // A tag is the field number shifted left by 3, OR the wire type. 10 is field 1
            // length-delimited, 16 is field 2 varint ((2<<3)|0), and 24 and 32 are fields 3 and 4
            // as varints.
            if (readTag == 10) {
                ClockInfo clockInfo = new ClockInfo();
                // The clock is read into a fresh ClockInfo, so a repeated field 1 replaces the
                // earlier clock rather than merging into it.
                codedInputStreamMicro.readMessage(clockInfo);
                this.hasClock = true;
                this.clock = clockInfo;
            } else if (readTag == 16) {
                long readInt64 = codedInputStreamMicro.readInt64();
                this.hasTimestamp = true;
                this.timestamp = readInt64;
            } else if (readTag == 24) {
                ProtoTypeEnum protoTypeEnum = ProtoTypeEnum.fromValue(codedInputStreamMicro.readEnum());
                // A number that fromValue cannot map gives null and is dropped. hasKind and kind
                // stay unchanged, and the value is not kept as an unknown field.
                if (protoTypeEnum != null) {
                    this.hasKind = true;
                    this.kind = protoTypeEnum;
                }
            } else if (readTag != 32) {
                // Unrecognized tags go to parseUnknownField; a false result ends the loop and
                // returns the message merged so far.
                if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                    break;
                }
            } else {
                ProtoStateEnum protoStateEnum = ProtoStateEnum.fromValue(codedInputStreamMicro.readEnum());
                if (protoStateEnum != null) {
                    this.hasState = true;
                    this.state = protoStateEnum;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Only fields whose has-flag is set are written, in the same order that getSerializedSize
        // counts them.
        if (this.hasClock) {
            codedOutputStreamMicro.writeMessage(1, this.clock);
        }
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(2, this.timestamp);
        }
        if (this.hasKind) {
            codedOutputStreamMicro.writeEnum(3, this.kind.value);
        }
        if (this.hasState) {
            codedOutputStreamMicro.writeEnum(4, this.state.value);
        }
    }
}
