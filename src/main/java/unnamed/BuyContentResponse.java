/*
 * Protobuf-micro message with two optional fields: an OrderResult at field 1 and an order id
 * string at field 2. Each has-flag decides whether its field is sized and written, and mergeFrom
 * sets the flag when it reads the field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Reply to a content purchase. */
public final class BuyContentResponse extends MessageMicro {

    public boolean hasResult;
    public OrderResult result;
    /** The id of the order the server created. */
    public boolean hasOrderId;
    public String orderId = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // getSerializedSize stores its result here, so a field changed after the first call leaves
        // this value stale until getSerializedSize runs again.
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
        if (hasOrderId) {
            size += CodedOutputStreamMicro.computeStringSize(2, orderId);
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
            // Tags are field << 3 | wire type: 10 is field 1 and 18 is field 2, both
            // length-delimited (wire type 2).
            if (tag == 10) {
                OrderResult value = new OrderResult();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 18) {
                hasOrderId = true;
                orderId = input.readString();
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
        if (hasOrderId) {
            output.writeString(2, orderId);
        }
    }
}
