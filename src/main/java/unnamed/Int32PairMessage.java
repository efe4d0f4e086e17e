/*
 * Protobuf micro message with two optional int32 fields: field 1 is stored in first and field 2 in
 * second, and each has a presence flag. mergeFrom sets a value and its flag together. writeTo and
 * getSerializedSize emit or count only flagged fields, and getSerializedSize stores its total in
 * cachedSize for getCachedSize to reuse. The constructor's variant selects a switch branch in
 * every method, but all three branches run the same code, so every variant encodes identically.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Int32PairMessage extends MessageMicro {

    /**
     * mergeFrom sets each presence flag together with its value. writeTo and getSerializedSize
     * skip a field whose flag is false, even if its value is nonzero.
     */
    public boolean hasSecond;
    public int second;

    public boolean hasFirst;
    public int first;
    /**
     * Minus one means the size is not yet computed, and getCachedSize then fills it. If a field
     * changes after that, the cached size is stale until getSerializedSize runs again.
     */
    public int cachedSize;

    /**
     * Both values start at zero with their flags false, so an untouched message serializes to zero
     * bytes.
     */
    public Int32PairMessage(int variant) {
        super();
        this.variant = variant;
        this.first = 0;
        this.second = 0;
        this.cachedSize = -1;
    }

    public final int variant;

    @Override
    public final int getCachedSize() {
        switch (variant) {
            case 0:
            // A negative value means no size has been computed yet, so the size is computed and
            // cached before it is returned.
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
            case 1:
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
            default:
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (variant) {
            case 0: {
            // Each present field adds one tag byte plus its varint value. For example, first = 5
            // alone takes 2 bytes. A negative int32 takes 11 bytes, because it is sign-extended to
            // a ten-byte varint.
            int size = 0;
            if (this.hasFirst) {
                size = CodedOutputStreamMicro.computeInt32Size(1, this.first);
            }
            int total = size;
            if (this.hasSecond) {
                total = size + CodedOutputStreamMicro.computeInt32Size(2, this.second);
            }
            this.cachedSize = total;
            return total;
            }
            case 1: {
            int size = 0;
            if (this.hasFirst) {
                size = CodedOutputStreamMicro.computeInt32Size(1, this.first);
            }
            int total = size;
            if (this.hasSecond) {
                total = size + CodedOutputStreamMicro.computeInt32Size(2, this.second);
            }
            this.cachedSize = total;
            return total;
            }
            default: {
            int size = 0;
            if (this.hasFirst) {
                size = CodedOutputStreamMicro.computeInt32Size(1, this.first);
            }
            int total = size;
            if (this.hasSecond) {
                total = size + CodedOutputStreamMicro.computeInt32Size(2, this.second);
            }
            this.cachedSize = total;
            return total;
            }
        }
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStreamMicro)
    throws IOException {
        switch (variant) {
            case 0:
            while (true) {
                // Tag 0 marks the end of input. Tag 8 is field 1 and tag 16 is field 2, both
                // varints. Any other tag goes to parseUnknownField, and reading stops if that
                // returns false.
                final int tag = codedInputStreamMicro.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                            break;
                        }
                        continue;
                    } else {
                        final int value = codedInputStreamMicro.readInt32();
                        this.hasSecond = true;
                        this.second = value;
                    }
                } else {
                    // A field that appears more than once overwrites the earlier value, so the
                    // last value read wins.
                    final int value = codedInputStreamMicro.readInt32();
                    this.hasFirst = true;
                    this.first = value;
                }
            }
            return this;
            case 1:
            while (true) {
                final int tag = codedInputStreamMicro.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                            break;
                        }
                        continue;
                    } else {
                        final int value = codedInputStreamMicro.readInt32();
                        this.hasSecond = true;
                        this.second = value;
                    }
                } else {
                    final int value = codedInputStreamMicro.readInt32();
                    this.hasFirst = true;
                    this.first = value;
                }
            }
            return this;
            default:
            while (true) {
                final int tag = codedInputStreamMicro.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                            break;
                        }
                        continue;
                    } else {
                        final int value = codedInputStreamMicro.readInt32();
                        this.hasSecond = true;
                        this.second = value;
                    }
                } else {
                    final int value = codedInputStreamMicro.readInt32();
                    this.hasFirst = true;
                    this.first = value;
                }
            }
            return this;
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro)
    throws IOException {
        switch (variant) {
            case 0:
            // Fields are written in field-number order. An absent field is skipped entirely rather
            // than written as zero.
            if (this.hasFirst) {
                codedOutputStreamMicro.writeInt32(1, this.first);
            }
            if (this.hasSecond) {
                codedOutputStreamMicro.writeInt32(2, this.second);
            }
            return;
            case 1:
            if (this.hasFirst) {
                codedOutputStreamMicro.writeInt32(1, this.first);
            }
            if (this.hasSecond) {
                codedOutputStreamMicro.writeInt32(2, this.second);
            }
            return;
            default:
            if (this.hasFirst) {
                codedOutputStreamMicro.writeInt32(1, this.first);
            }
            if (this.hasSecond) {
                codedOutputStreamMicro.writeInt32(2, this.second);
            }
            return;
        }
    }
}
