/*
 * Protobuf micro message with ten optional or repeated fields that serve as queries, replies and
 * pushed events in one type. Singular fields are sized and written only when their has-flag is
 * set; the two repeated lists, prices (field 4) and params (field 8), start as the immutable empty
 * list and become ArrayLists on the first entry read. getSerializedSize and writeTo walk the
 * fields in number order 1 to 10, and the size is kept in cachedSize for getCachedSize.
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
 * A message of the payment service (id 17) either way: the prices and branding of a content
 * group in a payment system, buying a content, and the order events of the user's purchases.
 */
public final class PaymentMessage extends MessageMicro {

    /** The content group of a prices or branding request, or the content bought. */
    public boolean hasGroupId;
    public String groupId = "";
    /** The payment system of the request, e.g. "googleplay". */
    public boolean hasPaymentSystem;
    public String paymentSystem = "";
    /** Asks for the prices of groupId in paymentSystem. */
    public boolean hasPricesQuery;
    /**
     * The query counts once hasPricesQuery is set, even if false; the has-flag alone puts field 3
     * on the wire.
     */
    public boolean pricesQuery = false;
    /** The reply to pricesQuery. */
    public List<ProfileMessage> prices = Collections.emptyList();
    /** Asks for the branding of groupId. */
    public boolean hasBrandingQuery;
    public boolean brandingQuery = false;
    /** The reply to brandingQuery. */
    public boolean hasBranding;
    public PaymentBranding branding;
    /** Buys this price of groupId, paid in paymentSystem as params tell. */
    public boolean hasPriceId;
    /**
     * int32 on the wire: a negative priceId is sign-extended and takes ten bytes, while 0 to 127
     * takes one.
     */
    public int priceId = 0;
    /**
     * Repeated field 8; entries are written in list order, one length-delimited message each.
     */
    public List<PaymentDataParameter> params = Collections.emptyList();
    /** The reply to a purchase. */
    public boolean hasBuyResponse;
    public BuyContentResponse buyResponse;
    /** Pushed: an order of the user changed state. */
    public boolean hasOrder;
    public PurchaseResult order;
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
        if (hasGroupId) {
            size += CodedOutputStreamMicro.computeStringSize(1, groupId);
        }
        if (hasPaymentSystem) {
            size += CodedOutputStreamMicro.computeStringSize(2, paymentSystem);
        }
        if (hasPricesQuery) {
            size += CodedOutputStreamMicro.computeBoolSize(3, pricesQuery);
        }
        for (ProfileMessage value : prices) {
            size += CodedOutputStreamMicro.computeMessageSize(4, value);
        }
        if (hasBrandingQuery) {
            size += CodedOutputStreamMicro.computeBoolSize(5, brandingQuery);
        }
        if (hasBranding) {
            size += CodedOutputStreamMicro.computeMessageSize(6, branding);
        }
        if (hasPriceId) {
            size += CodedOutputStreamMicro.computeInt32Size(7, priceId);
        }
        for (PaymentDataParameter value : params) {
            size += CodedOutputStreamMicro.computeMessageSize(8, value);
        }
        if (hasBuyResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(9, buyResponse);
        }
        if (hasOrder) {
            size += CodedOutputStreamMicro.computeMessageSize(10, order);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tags are field << 3 | wire type: 24 is field 3 varint, 34 field 4 length-delimited,
            // 56 field 7 varint; 0 ends the input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                String value = input.readString();
                hasGroupId = true;
                groupId = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasPaymentSystem = true;
                paymentSystem = value;
            } else if (tag == 24) {
                boolean value = input.readBool();
                hasPricesQuery = true;
                pricesQuery = value;
            } else if (tag == 34) {
                ProfileMessage value = new ProfileMessage();
                input.readMessage(value);
                // Replaced only while empty, which both avoids adding to the immutable empty list
                // and keeps entries from earlier reads.
                if (prices.isEmpty()) {
                    prices = new ArrayList<ProfileMessage>();
                }
                prices.add(value);
            } else if (tag == 40) {
                boolean value = input.readBool();
                hasBrandingQuery = true;
                brandingQuery = value;
            } else if (tag == 50) {
                // A new PaymentBranding per occurrence: a second field 6 replaces the first
                // instead of merging with it; buyResponse and order behave the same.
                PaymentBranding value = new PaymentBranding();
                input.readMessage(value);
                hasBranding = true;
                branding = value;
            } else if (tag == 56) {
                int value = input.readInt32();
                hasPriceId = true;
                priceId = value;
            } else if (tag == 66) {
                PaymentDataParameter value = new PaymentDataParameter();
                input.readMessage(value);
                if (params.isEmpty()) {
                    params = new ArrayList<PaymentDataParameter>();
                }
                params.add(value);
            } else if (tag == 74) {
                BuyContentResponse value = new BuyContentResponse();
                input.readMessage(value);
                hasBuyResponse = true;
                buyResponse = value;
            } else if (tag == 82) {
                PurchaseResult value = new PurchaseResult();
                input.readMessage(value);
                hasOrder = true;
                order = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasGroupId) {
            output.writeString(1, groupId);
        }
        if (hasPaymentSystem) {
            output.writeString(2, paymentSystem);
        }
        if (hasPricesQuery) {
            output.writeBool(3, pricesQuery);
        }
        for (ProfileMessage value : prices) {
            output.writeMessage(4, value);
        }
        if (hasBrandingQuery) {
            output.writeBool(5, brandingQuery);
        }
        if (hasBranding) {
            output.writeMessage(6, branding);
        }
        if (hasPriceId) {
            output.writeInt32(7, priceId);
        }
        for (PaymentDataParameter value : params) {
            output.writeMessage(8, value);
        }
        if (hasBuyResponse) {
            output.writeMessage(9, buyResponse);
        }
        if (hasOrder) {
            output.writeMessage(10, order);
        }
    }
}
