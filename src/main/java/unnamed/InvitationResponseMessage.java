/*
 * Micro protocol-buffer message with an operation result, a table id, a user id and a nick, each
 * paired with a has-flag. The has-flag decides whether that field is sized and written, and it
 * records whether the field was read. getSerializedSize stores its sum in cachedSize, which
 * getCachedSize reuses. mergeFrom reads tags until the input ends, and writeTo emits the present
 * fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * An invitation to a table: who invites, and to which table.
 */
public final class InvitationResponseMessage extends MessageMicro {

    /**
     * Only fields whose flag is true are sized and written, so a value assigned without setting
     * its flag is never sent.
     */
    public boolean hasResult;
    public OperationResultData result;
    public boolean hasTableId;
    public long tableId;
    public boolean hasUserId;
    public long userId;
    public boolean hasNick;
    public String nick = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative size means it was never computed; once computed, it is returned as is, even
        // if fields changed since, until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(3, userId);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(4, nick);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
            // length-delimited, 16 and 24 are fields 2 and 3 as varints, 34 is field 4
            // length-delimited, and 0 marks the end of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // A new message is filled for each occurrence, so a repeated field 1 replaces the
                // earlier result instead of merging into it.
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasResult = true;
                this.result = value;
            } else if (tag == 16) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 24) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (tag == 34) {
                hasNick = true;
                nick = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasUserId) {
            output.writeInt64(3, userId);
        }
        if (hasNick) {
            output.writeString(4, nick);
        }
    }
}
