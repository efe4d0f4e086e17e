/*
 * Reads and writes a protobuf micro message with an optional AccountDetails submessage as field 1
 * and five optional ProtoEnum fields numbered 2 to 6. Each field is paired with a has flag that
 * decides whether it is sized and written. mergeFrom sets values and flags from the stream, and
 * getSerializedSize and writeTo then cover only the flagged fields, in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EnumFieldsMessage extends MessageMicro {
    public AccountDetails first;
    public boolean hasFirst;

    public ProtoEnum mode;
    public boolean hasMode;
    public ProtoEnum type;
    public boolean hasType;
    public ProtoEnum state;
    public boolean hasState;
    public ProtoEnum priority;
    public boolean hasPriority;
    public ProtoEnum reason;
    public boolean hasReason;

    /**
     * -1 means no size has been computed yet; getSerializedSize overwrites it on each call.
     */
    public int cachedSize = -1;
    @Override
    public final int getCachedSize() {
        // Fills the cache on first use only, so later field changes are not reflected until
        // getSerializedSize runs again.
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;

        if (hasFirst) size += CodedOutputStreamMicro.computeMessageSize(1, first);

        // Sizes the enum's wire number, not its ordinal.
        if (hasMode) size += CodedOutputStreamMicro.computeEnumSize(2, mode.number);
        if (hasType) size += CodedOutputStreamMicro.computeEnumSize(3, type.number);
        if (hasState) size += CodedOutputStreamMicro.computeEnumSize(4, state.number);
        if (hasPriority) size += CodedOutputStreamMicro.computeEnumSize(5, priority.number);
        if (hasReason) size += CodedOutputStreamMicro.computeEnumSize(6, reason.number);

        return cachedSize = size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            // A tag packs field number and wire type as number * 8 + type. So 10 is field 1,
            // length-delimited, and 16, 24, 32, 40 and 48 are fields 2 to 6 as varints; 0 signals
            // end of input.
            int tag = in.readTag();

            ProtoEnum val;
            switch (tag) {
                case 0:
                    return this;

                case 10:
                    // A repeated field 1 replaces the earlier submessage rather than merging into
                    // it.
                    first = MessageReader.readAccountDetails(in);
                    hasFirst = true;
                    break;

                case 16:
                    // A number ProtoEnum doesn't know yields null: the value is consumed and
                    // dropped, and the field and its has flag stay as they were.
                    val = ProtoEnum.forNumber(in.readEnum());
                    if (val != null) {
                        mode = val;
                        hasMode = true;
                    }
                    break;

                case 24:
                    val = ProtoEnum.forNumber(in.readEnum());
                    if (val != null) {
                        type = val;
                        hasType = true;
                    }
                    break;

                case 32:
                    val = ProtoEnum.forNumber(in.readEnum());
                    if (val != null) {
                        state = val;
                        hasState = true;
                    }
                    break;

                case 40:
                    val = ProtoEnum.forNumber(in.readEnum());
                    if (val != null) {
                        priority = val;
                        hasPriority = true;
                    }
                    break;

                case 48:
                    val = ProtoEnum.forNumber(in.readEnum());
                    if (val != null) {
                        reason = val;
                        hasReason = true;
                    }
                    break;

                default:
                    // Unrecognised tags are skipped; reading stops when parseUnknownField returns
                    // false.
                    if (!parseUnknownField(in, tag)) return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (hasFirst) out.writeMessage(1, first);

        if (hasMode) out.writeEnum(2, mode.number);
        if (hasType) out.writeEnum(3, type.number);
        if (hasState) out.writeEnum(4, state.number);
        if (hasPriority) out.writeEnum(5, priority.number);
        if (hasReason) out.writeEnum(6, reason.number);
    }
}
