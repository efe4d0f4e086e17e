/*
 * Protobuf-micro order event with an int64 id at field 1, an OrderState enum at field 2, and any
 * number of PaymentDataParameter messages repeated at field 3. mergeFrom appends each parameter in
 * the order it arrives. writeTo emits the parameters in list order after the optional fields.
 * getSerializedSize sums all of them and caches the total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An order event of the payment service: the order, its state, and its parameters as key/value
 * pairs (a Google Play order carries its purchase JSON as INAPP_PURCHASE_DATA).
 */
public final class PurchaseResult extends MessageMicro {

    public boolean hasId;
    public long id;
    public boolean hasState;
    public OrderState state;
    /**
     * Starts as the shared immutable empty list, and adding to it throws
     * UnsupportedOperationException. mergeFrom swaps in a mutable list at the first parameter, so
     * any other code that adds parameters must first do the same.
     */
    public List<PaymentDataParameter> params = Collections.emptyList();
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
            size += CodedOutputStreamMicro.computeInt64Size(1, id);
        }
        if (hasState) {
            // state must be non-null whenever hasState is set, since its number is read both here
            // and in writeTo.
            size += CodedOutputStreamMicro.computeEnumSize(2, state.getNumber());
        }
        for (PaymentDataParameter param : params) {
            // Each element counts its own tag and length prefix, so three parameters add three
            // message sizes.
            size += CodedOutputStreamMicro.computeMessageSize(3, param);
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
            // Tag 8 is field 1 as a varint, 16 is field 2 as a varint, and 26 is field 3
            // length-delimited.
            if (tag == 8) {
                hasId = true;
                id = input.readInt64();
            } else if (tag == 16) {
                // an unknown number is read and dropped
                OrderState value = OrderState.valueOf(input.readEnum());
                // An unknown state leaves hasState and state untouched.
                if (value != null) {
                    hasState = true;
                    state = value;
                }
            } else if (tag == 26) {
                PaymentDataParameter value = new PaymentDataParameter();
                input.readMessage(value);
                // The first parameter replaces the empty list with an ArrayList, and later ones
                // append to it. For example, three tag-26 fields give a list of three in the order
                // read.
                if (params.isEmpty()) {
                    params = new ArrayList<PaymentDataParameter>();
                }
                params.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasState) {
            output.writeEnum(2, state.getNumber());
        }
        for (PaymentDataParameter param : params) {
            output.writeMessage(3, param);
        }
    }
}
