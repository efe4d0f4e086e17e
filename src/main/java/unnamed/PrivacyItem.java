/*
 * Protobuf-micro message for one privacy-list rule, with six optional fields: the match type enum
 * (field 1), the value to match (2), allow (3), order (4), and the flags for messages (5) and
 * incoming presence (6). mergeFrom sets each field's has-flag when it reads the field, and
 * getSerializedSize and writeTo check those flags. A field with its flag set is written even when
 * it holds its default, and an unflagged field is always skipped. The computed size is cached for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** One rule of a privacy list: which stanzas from the matching senders are allowed or blocked. */
public final class PrivacyItem extends MessageMicro {

    public boolean hasType;
    /**
     * hasType may only be set together with a non-null type, since both sizing and writing call
     * type.getNumber().
     */
    public PrivacyItemType type;
    /** What type matches, e.g. the jid */
    public boolean hasValue;
    public String value = "";
    public boolean hasAllow;
    public boolean allow = false;
    public boolean hasOrder;
    public int order = 0;
    /** The rule covers messages */
    public boolean hasMessage;
    public boolean message = false;
    /** The rule covers incoming presence */
    public boolean hasPresenceIn;
    public boolean presenceIn = false;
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
        if (hasType) {
            // An enum is sized by its wire number, not by its Java ordinal.
            size += CodedOutputStreamMicro.computeEnumSize(1, type.getNumber());
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, value);
        }
        if (hasAllow) {
            size += CodedOutputStreamMicro.computeBoolSize(3, allow);
        }
        if (hasOrder) {
            size += CodedOutputStreamMicro.computeInt32Size(4, order);
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeBoolSize(5, message);
        }
        if (hasPresenceIn) {
            size += CodedOutputStreamMicro.computeBoolSize(6, presenceIn);
        }
        // Every call refreshes the cache, so run this again after changing a field before relying
        // on getCachedSize.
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
            // A tag is the field number shifted left by three plus the wire type. 8 is field 1 as
            // a varint and 18 is field 2 length-delimited. 24, 32, 40 and 48 are fields 3 to 6 as
            // varints.
            if (tag == 8) {
                // an unknown number is read and dropped
                PrivacyItemType value = PrivacyItemType.valueOf(input.readEnum());
                // A null leaves hasType and type as they were, so an earlier known value survives
                // an unknown one.
                if (value != null) {
                    hasType = true;
                    type = value;
                }
            } else if (tag == 18) {
                String value = input.readString();
                hasValue = true;
                this.value = value;
            } else if (tag == 24) {
                boolean value = input.readBool();
                hasAllow = true;
                allow = value;
            } else if (tag == 32) {
                int value = input.readInt32();
                hasOrder = true;
                order = value;
            } else if (tag == 40) {
                boolean value = input.readBool();
                hasMessage = true;
                message = value;
            } else if (tag == 48) {
                boolean value = input.readBool();
                hasPresenceIn = true;
                presenceIn = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // writeTo checks the same has-flags as getSerializedSize, so the two agree on which fields
        // go out.
        if (hasType) {
            output.writeEnum(1, type.getNumber());
        }
        if (hasValue) {
            output.writeString(2, value);
        }
        if (hasAllow) {
            output.writeBool(3, allow);
        }
        if (hasOrder) {
            output.writeInt32(4, order);
        }
        if (hasMessage) {
            output.writeBool(5, message);
        }
        if (hasPresenceIn) {
            output.writeBool(6, presenceIn);
        }
    }
}
