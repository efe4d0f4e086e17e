/*
 * Protobuf-micro message for one received-chips entry: id, sender, a confirmed flag and a
 * processing flag, all optional. The has-flags alone decide what is sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Chips a player sent to the user, waiting to be taken (confirmed once taken). */
public final class ReceivedChipsItem extends MessageMicro {

    /**
     * mergeFrom sets these has-flags. Fields assigned directly, such as processing in
     * ReceiveChipsFinishListener, keep whatever flag they already had.
     */
    public boolean hasId;
    public int id = 0;
    public boolean hasSender;
    public ChipsSender sender;
    public boolean hasConfirmed;
    public boolean confirmed = false;
    /** The user is taking them */
    public boolean hasProcessing;
    public boolean processing = false;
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
        if (hasId) {
            // An id of 7 costs 2 bytes (tag plus a one-byte varint). A negative id costs 11.
            size += CodedOutputStreamMicro.computeInt32Size(1, id);
        }
        if (hasSender) {
            size += CodedOutputStreamMicro.computeMessageSize(2, sender);
        }
        if (hasConfirmed) {
            // A boolean field always costs 2 bytes: the tag and a single 0 or 1 byte.
            size += CodedOutputStreamMicro.computeBoolSize(3, confirmed);
        }
        if (hasProcessing) {
            size += CodedOutputStreamMicro.computeBoolSize(4, processing);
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
            // Tag 8 = 1 << 3 | 0 is field 1, id, as a varint.
            if (tag == 8) {
                int value = input.readInt32();
                hasId = true;
                id = value;
            } else if (tag == 18) {
                ChipsSender value = new ChipsSender();
                input.readMessage(value);
                hasSender = true;
                sender = value;
            } else if (tag == 24) {
                boolean value = input.readBool();
                hasConfirmed = true;
                confirmed = value;
            } else if (tag == 32) {
                boolean value = input.readBool();
                hasProcessing = true;
                processing = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // A false has-flag leaves its field off the wire even when the value itself was set.
        if (hasId) {
            output.writeInt32(1, id);
        }
        if (hasSender) {
            output.writeMessage(2, sender);
        }
        if (hasConfirmed) {
            output.writeBool(3, confirmed);
        }
        if (hasProcessing) {
            output.writeBool(4, processing);
        }
    }
}
