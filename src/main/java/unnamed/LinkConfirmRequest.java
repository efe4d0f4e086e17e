/*
 * Encodes and decodes a protobuf-micro message with four optional fields: the platform as enum
 * field 1, then account id, token and secret as string fields 2 to 4. A field goes on the wire
 * only when its has-flag is set, and the decoder sets the flag of each field it reads.
 * getSerializedSize and writeTo walk the fields in the same order under the same flags, so the
 * computed size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Confirms linking the account to a platform account. */
public final class LinkConfirmRequest extends MessageMicro {

    public boolean hasPlatform;
    public PlatformType platform;
    public boolean hasAccountId;
    public String accountId = "";
    public boolean hasToken;
    public String token = "";
    public boolean hasSecret;
    public String secret = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // getSerializedSize stores its result in cachedSize as a side effect. Once the cache
            // is filled it is not recomputed here, so a size wanted after the fields change needs
            // getSerializedSize.
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPlatform) {
            // When hasPlatform is set, platform must be non-null, since its number is read here
            // and in writeTo.
            size += CodedOutputStreamMicro.computeEnumSize(1, platform.getNumber());
        }
        if (hasAccountId) {
            size += CodedOutputStreamMicro.computeStringSize(2, accountId);
        }
        if (hasToken) {
            size += CodedOutputStreamMicro.computeStringSize(3, token);
        }
        if (hasSecret) {
            size += CodedOutputStreamMicro.computeStringSize(4, secret);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag gives 0 at the end of the input, which ends the merge.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number times 8 plus the wire type. 8 is field 1 as a varint; 18,
            // 26 and 34 are fields 2, 3 and 4 length-delimited.
            if (tag == 8) {
                // an unknown number is read and dropped
                PlatformType value = PlatformType.valueOf(input.readEnum());
                if (value != null) {
                    hasPlatform = true;
                    platform = value;
                }
            } else if (tag == 18) {
                String value = input.readString();
                hasAccountId = true;
                accountId = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasToken = true;
                token = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasSecret = true;
                secret = value;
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
            output.writeString(2, accountId);
        }
        if (hasToken) {
            output.writeString(3, token);
        }
        if (hasSecret) {
            output.writeString(4, secret);
        }
    }
}
