/*
 * A protobuf micro message with one enum field, the linked platform, as field 1. The enum is
 * written as its number and read back through PlatformType.valueOf, which gives null for numbers
 * this client doesn't know; the entry then drops the value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A platform the account is linked to. */
public final class PlatformLinkEntry extends MessageMicro {

    public boolean hasPlatform;
    /**
     * Null until a known platform is read; hasPlatform tells whether it is set.
     */
    public PlatformType platform;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPlatform) {
            // Counts the tag byte plus the varint of the platform number; the known numbers 1 to 4
            // each fit in one byte, so the total is 2.
            size += CodedOutputStreamMicro.computeEnumSize(1, platform.getNumber());
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint.
            if (tag == 8) {
                // an unknown number is read and dropped
                PlatformType value = PlatformType.valueOf(input.readEnum());
                // An unknown number leaves hasPlatform unchanged, so an entry holding only an
                // unknown platform serializes as empty, with size 0.
                if (value != null) {
                    hasPlatform = true;
                    platform = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlatform) {
            output.writeEnum(1, platform.getNumber());
        }
    }
}
