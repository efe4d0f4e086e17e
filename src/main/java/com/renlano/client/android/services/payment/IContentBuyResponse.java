/*
 * Wraps a BuyContentResponse so the server's answer to a purchase can travel in a Parcel through
 * ProtoParcelable. parseFrom decodes the bytes into a new message. A malformed buffer reaches the
 * caller as the undeclared checked InvalidProtocolBufferMicroException rather than a wrapped
 * runtime exception.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.BuyContentResponse;
import unnamed.ProtoParcelCreator;

/**
 * The server's answer to buying a content: the order it created or why it refused.
 */
public class IContentBuyResponse extends ProtoParcelable<BuyContentResponse> {
    public static final Parcelable.Creator<IContentBuyResponse> CREATOR = new ProtoParcelCreator(IContentBuyResponse.class);

    public IContentBuyResponse(MessageMicro m) { super(m); }
    public IContentBuyResponse(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // mergeFrom runs on a new instance, so no field from an earlier response can carry
            // over.
            return new BuyContentResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
