/*
 * A protobuf micro message with one optional enum field, number 1. kind picks the enum used when
 * reading: GENDER maps numbers through Gender.fromValue, and every other kind goes through
 * PlatformType.valueOf. Writing uses only the number of whatever value is held, so it works for
 * either type.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The profile requests whose only argument is one enum value, told apart by kind: 8 a Gender, 10 the
 * PlatformType whose link is reset.
 */
public final class EnumParamWrapper extends MessageMicro {

    /**
     * Kind values for the constructor. mergeFrom tests only GENDER, so any kind other than GENDER
     * reads PlatformType, not just PLATFORM.
     */
    public static final int GENDER = 8;
    public static final int PLATFORM = 10;

    /** Which request this is, and so which enum value holds. */
    public final int kind;
    public boolean hasValue;
    public Internal.EnumMicro value;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /** The second argument only tells the constructors apart; it means nothing. */
    public EnumParamWrapper(int kind, boolean unused) {
        // kind is fixed here because mergeFrom needs it to choose which enum decodes field 1.
        this.kind = kind;
    }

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
        if (hasValue) {
            // The size is the one-byte tag plus the varint of the enum number: number 2 gives 2
            // bytes.
            size += CodedOutputStreamMicro.computeEnumSize(1, value.getNumber());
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
            if (tag == 8) {
                // The number is read as a raw int first; the lookup then decides whether it is
                // kept.
                int number = input.readEnum();
                // an unknown number is read and dropped
                Internal.EnumMicro read = kind == GENDER ? Gender.fromValue(number) : PlatformType.valueOf(number);
                // On a null lookup, hasValue and any earlier value stay as they were.
                if (read != null) {
                    hasValue = true;
                    value = read;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.writeEnum(1, value.getNumber());
        }
    }
}
