/*
 * One class encodes both request kinds. Field 1 is always an enum, and kind decides whether fields
 * 2 to 5 are enums or strings when sizing, writing and reading them. The instance's kind must
 * match the request it reads or builds, since the tags it accepts and the casts it makes depend on
 * it. The has-flags decide which fields are counted and written, in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Two profile requests of one shape, told apart by kind. PRIVACY (1) changes the privacy settings:
 * its five fields hold the ProtoEnum access modes for text messages, push messages, add to friends,
 * tournament and table invitations. LINK (2) links the account to a platform account: platform is
 * a PlatformType and the other fields its account id, token, secret and extra data as texts.
 */
public final class AccountLinkCreateRequest extends MessageMicro {

    public static final int PRIVACY = 1;
    public static final int LINK = 2;

    /** Which request this is, and so what the fields hold. */
    public final int kind;
    /**
     * Holds a ProtoEnum for PRIVACY and a PlatformType for LINK.
     */
    public boolean hasPlatform;
    public Internal.EnumMicro platform;
    public boolean hasAccountId;
    /**
     * Fields 2 to 5 hold a ProtoEnum for PRIVACY and a String for LINK; any other type fails with
     * a ClassCastException when sized or written.
     */
    public Object accountId;
    public boolean hasToken;
    public Object token;
    public boolean hasSecret;
    public Object secret;
    public boolean hasExtra;
    public Object extra;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public AccountLinkCreateRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    private int fieldSize(int number, Object value) {
        // For example, with PRIVACY field 2 costs the tag byte and the enum's varint, and with
        // LINK it costs the tag, a length varint and the UTF-8 bytes.
        return kind == PRIVACY ? CodedOutputStreamMicro.computeEnumSize(number, ((ProtoEnum) value).number)
                : CodedOutputStreamMicro.computeStringSize(number, (String) value);
    }

    private void writeField(CodedOutputStreamMicro output, int number, Object value) throws IOException {
        if (kind == PRIVACY) {
            output.writeEnum(number, ((ProtoEnum) value).number);
        } else {
            output.writeString(number, (String) value);
        }
    }

    /** A PRIVACY field is an enum on the wire, a LINK field a string; null when the number is unknown. */
    private Object readField(CodedInputStreamMicro input) throws IOException {
        // readString never gives null, so for LINK every field read sets its flag.
        return kind == PRIVACY ? ProtoEnum.forNumber(input.readEnum()) : input.readString();
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPlatform) {
            // The platform takes the same form for both kinds, so it needs no kind check.
            size += CodedOutputStreamMicro.computeEnumSize(1, platform.getNumber());
        }
        if (hasAccountId) {
            size += fieldSize(2, accountId);
        }
        if (hasToken) {
            size += fieldSize(3, token);
        }
        if (hasSecret) {
            size += fieldSize(4, secret);
        }
        if (hasExtra) {
            size += fieldSize(5, extra);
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
            // Wire type 0 is a varint and 2 is length-delimited; for example, field 3 is tag 24
            // for PRIVACY and 26 for LINK.
            int wireType = kind == PRIVACY ? 0 : 2;
            Object value;
            if (tag == 8) {
                int number = input.readEnum();
                // PRIVACY reads field 1 as an access mode and LINK as a platform.
                platform = kind == PRIVACY ? ProtoEnum.forNumber(number) : PlatformType.valueOf(number);
                // A number that maps to nothing leaves the flag false, so a field read twice can
                // lose an earlier value.
                hasPlatform = platform != null;
            } else if (tag == (2 << 3 | wireType)) {
                value = readField(input);
                hasAccountId = value != null;
                accountId = value;
            } else if (tag == (3 << 3 | wireType)) {
                value = readField(input);
                hasToken = value != null;
                token = value;
            } else if (tag == (4 << 3 | wireType)) {
                value = readField(input);
                hasSecret = value != null;
                secret = value;
            } else if (tag == (5 << 3 | wireType)) {
                value = readField(input);
                hasExtra = value != null;
                extra = value;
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
        if (hasAccountId) {
            writeField(output, 2, accountId);
        }
        if (hasToken) {
            writeField(output, 3, token);
        }
        if (hasSecret) {
            writeField(output, 4, secret);
        }
        if (hasExtra) {
            writeField(output, 5, extra);
        }
    }
}
