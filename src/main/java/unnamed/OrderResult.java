/*
 * Protobuf-micro message with an optional enum field 1 holding an OrderStatus and an optional
 * string field 2 holding the error text. The has flags decide what is sized and written, and the
 * parser sets a flag only for a field it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The outcome of a content order, and a text for the user when it failed. */
public final class OrderResult extends MessageMicro {

    public boolean hasStatus;
    public OrderStatus status;
    public boolean hasErrorMessage;
    public String errorMessage = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative value means the size was never computed, so it is computed before being
        // returned.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasStatus) {
            // status must be set whenever hasStatus is true, since getNumber is called on it here
            // and in writeTo.
            size += CodedOutputStreamMicro.computeEnumSize(1, status.getNumber());
        }
        if (hasErrorMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, errorMessage);
        }
        // Cached for getCachedSize; changing a field afterwards leaves it stale until
        // getSerializedSize runs again.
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
            // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; any other tag
            // goes to parseUnknownField.
            if (tag == 8) {
                // an unknown number is read and dropped
                OrderStatus value = OrderStatus.valueOf(input.readEnum());
                // An unknown status number leaves hasStatus and status unchanged, so the order
                // reads as having no status.
                if (value != null) {
                    hasStatus = true;
                    status = value;
                }
            } else if (tag == 18) {
                String value = input.readString();
                hasErrorMessage = true;
                errorMessage = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeEnum(1, status.getNumber());
        }
        if (hasErrorMessage) {
            output.writeString(2, errorMessage);
        }
    }
}
