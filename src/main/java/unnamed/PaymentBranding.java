/*
 * Protobuf micro message holding a bypass flag (field 1), a repeated list of PaymentSystemInfo
 * (field 2) and the preferred system's name (field 3). mergeFrom sets the has-flags and appends
 * list entries, writeTo writes the set fields in number order, and getSerializedSize sums their
 * sizes and caches the total for getCachedSize.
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
 * How a content group is paid for: its payment systems, the preferred one, and whether Google Play
 * may be bypassed where it is blocked.
 */
public final class PaymentBranding extends MessageMicro {

    public boolean hasBypassBlockedGooglePlay;
    /**
     * Only hasBypassBlockedGooglePlay decides whether field 1 is written, so an explicit false is
     * still sent once the flag is set, while an unset flag sends nothing.
     */
    public boolean bypassBlockedGooglePlay = false;
    /**
     * Immutable empty list until mergeFrom adds the first entry, when it becomes an ArrayList.
     */
    public List<PaymentSystemInfo> paymentSystems = Collections.emptyList();
    public boolean hasPreferredPaymentSystem;
    /**
     * Stays empty until field 3 is read; hasPreferredPaymentSystem tells a missing value from an
     * empty one.
     */
    public String preferredPaymentSystem = "";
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
        if (hasBypassBlockedGooglePlay) {
            size += CodedOutputStreamMicro.computeBoolSize(1, bypassBlockedGooglePlay);
        }
        for (PaymentSystemInfo value : paymentSystems) {
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
        }
        if (hasPreferredPaymentSystem) {
            size += CodedOutputStreamMicro.computeStringSize(3, preferredPaymentSystem);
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
            // Tag 8 is field 1 varint, 18 field 2 length-delimited, 26 field 3 length-delimited.
            if (tag == 8) {
                boolean value = input.readBool();
                hasBypassBlockedGooglePlay = true;
                bypassBlockedGooglePlay = value;
            } else if (tag == 18) {
                PaymentSystemInfo value = new PaymentSystemInfo();
                input.readMessage(value);
                // Swapping only while empty keeps later entries, so a repeated mergeFrom appends
                // to the systems already read.
                if (paymentSystems.isEmpty()) {
                    paymentSystems = new ArrayList<PaymentSystemInfo>();
                }
                paymentSystems.add(value);
            } else if (tag == 26) {
                String value = input.readString();
                hasPreferredPaymentSystem = true;
                preferredPaymentSystem = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBypassBlockedGooglePlay) {
            output.writeBool(1, bypassBlockedGooglePlay);
        }
        for (PaymentSystemInfo value : paymentSystems) {
            output.writeMessage(2, value);
        }
        if (hasPreferredPaymentSystem) {
            output.writeString(3, preferredPaymentSystem);
        }
    }
}
