/*
 * A protobuf-micro message with five optional fields, each paired with a has-flag that decides
 * whether the field is counted, written, or was read. getSerializedSize sums the encoded size of
 * the set fields into cachedSize. mergeFrom reads tagged fields until the input ends. writeTo
 * emits the same set fields in field-number order. The user field is a nested message encoded
 * length-delimited.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player of a running party in a state snapshot: seat, color data (EntryMessage), who it is, and
 * the time left on the party and match clocks.
 */
public final class SubRecordMessage extends MessageMicro {

    public boolean hasPlace;
    public int place;
    public boolean hasData;
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public boolean hasUser;
    public ItemMessage user;
    public boolean hasPartyTime;
    public long partyTime;
    public boolean hasMatchTime;
    public long matchTime;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed lazily only; assigning the public fields never resets cachedSize, so call
        // getSerializedSize after changes to get a fresh size.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPlace) {
            // Field numbers here must match the tags in mergeFrom and the writes in writeTo, or
            // sizes and parsing fall out of step.
            size += CodedOutputStreamMicro.computeInt32Size(1, place);
        }
        if (hasData) {
            size += CodedOutputStreamMicro.computeBytesSize(2, data);
        }
        if (hasUser) {
            size += CodedOutputStreamMicro.computeMessageSize(3, user);
        }
        if (hasPartyTime) {
            size += CodedOutputStreamMicro.computeInt64Size(4, partyTime);
        }
        if (hasMatchTime) {
            size += CodedOutputStreamMicro.computeInt64Size(5, matchTime);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which ends the message.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint,
            // 18 is field 2 length-delimited, 26 is field 3 length-delimited, and 32 and 40 are
            // fields 4 and 5 as varints.
            if (tag == 8) {
                hasPlace = true;
                place = input.readInt32();
            } else if (tag == 18) {
                hasData = true;
                data = input.readBytes();
            } else if (tag == 26) {
                // A repeated field 3 replaces user with a fresh message instead of merging into
                // the earlier one.
                ItemMessage value = new ItemMessage();
                input.readMessage(value);
                hasUser = true;
                this.user = value;
            } else if (tag == 32) {
                hasPartyTime = true;
                partyTime = input.readInt64();
            } else if (tag == 40) {
                hasMatchTime = true;
                matchTime = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Order and conditions mirror getSerializedSize, so the bytes written match the size
        // computed.
        if (hasPlace) {
            output.writeInt32(1, place);
        }
        if (hasData) {
            output.writeBytes(2, data);
        }
        if (hasUser) {
            output.writeMessage(3, user);
        }
        if (hasPartyTime) {
            output.writeInt64(4, partyTime);
        }
        if (hasMatchTime) {
            output.writeInt64(5, matchTime);
        }
    }
}
