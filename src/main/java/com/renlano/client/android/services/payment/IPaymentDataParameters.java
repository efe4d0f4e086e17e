/*
 * Wraps one PaymentDataParameter protobuf message so it can be written to and read from an Android
 * Parcel. The constructors hand either a built message or a Parcel to the ProtoParcelable base,
 * and parseFrom turns raw bytes back into the message.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentDataParameter;
import unnamed.ProtoParcelCreator;

/**
 * One key and value of a payment's data sent with a purchase, e.g. the store's purchase JSON.
 */
public class IPaymentDataParameters extends ProtoParcelable<PaymentDataParameter> {
    /**
     * Android looks this static field up by name when unparcelling, and ProtoParcelCreator is tied
     * to this exact class.
     */
    public static final Parcelable.Creator<IPaymentDataParameters> CREATOR = new ProtoParcelCreator(IPaymentDataParameters.class);

    public IPaymentDataParameters(MessageMicro m) { super(m); }
    public IPaymentDataParameters(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Merges into a new empty message, so nothing from an earlier parse carries over.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new PaymentDataParameter().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so no throws
        // clause is needed while the checked exception still reaches the caller.
        throw (T) t;
    }
}
