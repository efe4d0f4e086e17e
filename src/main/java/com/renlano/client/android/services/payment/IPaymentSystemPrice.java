/*
 * Wraps a ProfileMessage price as a Parcelable and adds two plain fields that callers fill after
 * loading: the store's product details and the payment system name. getPriceString chooses between
 * the store's own text and a locale-formatted rendering of the message's price. parseFrom rebuilds
 * the message from bytes.
 */
package com.renlano.client.android.services.payment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.SkuDetails;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import java.text.NumberFormat;

import unnamed.ProfileMessage;
import unnamed.ProtoParcelCreator;

/**
 * One price of a payment content (a chips pack, spins, an offer) in one payment system.
 */
public class IPaymentSystemPrice extends ProtoParcelable<ProfileMessage> {
    public static final Parcelable.Creator<IPaymentSystemPrice> CREATOR = new ProtoParcelCreator(IPaymentSystemPrice.class);

    public IPaymentSystemPrice(MessageMicro m) { super(m); }
    public IPaymentSystemPrice(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /** The store's details of the product; only the Google Play system fills them in. */
    public SkuDetails skuDetails;
    /** The payment system the price was loaded for, e.g. "googleplay". */
    public String paymentSystem;

    /**
     * The store's own price text when it is known, otherwise the server's price, which is kept in
     * hundredths: 499 reads 4.99.
     */
    public final String getPriceString(Context context) {
        // Neither constructor sets skuDetails, so an instance rebuilt from a Parcel always takes
        // the formatted path below.
        if (skuDetails != null) {
            return skuDetails.getPrice();
        }
        // The context's configuration locale picks the separators, so 499 shows 4.99 in English
        // and 4,99 in German; grouping stays on, so 123456 shows 1,234.56.
        NumberFormat format = NumberFormat.getNumberInstance(context.getResources().getConfiguration().locale);
        // Fixing both bounds at two always gives two decimals, so 500 shows 5.00 rather than 5.
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(((ProfileMessage) message).price / 100d);
    }

    /**
     * Merges into a new empty ProfileMessage; on malformed input the checked parse exception
     * escapes through sneakyThrow.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new ProfileMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast checks nothing at runtime, so the original exception propagates as-is.
        throw (T) t;
    }
}
