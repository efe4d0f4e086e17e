/*
 * Lets a HomeAdsBannerData message travel in a Parcel through the ProtoParcelable base, adding no
 * accessors of its own. parseFrom rebuilds the message from bytes, and a parse failure escapes
 * unchanged as the checked exception even though none is declared.
 */
package com.renlano.client.android.services.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.HomeAdsBannerData;
import unnamed.ProtoParcelCreator;

/** A home ads banner as the ads service sent it: its slot and placement. */
public class IHomeAdsBanner extends ProtoParcelable<HomeAdsBannerData> {
    /**
     * The static CREATOR field that the Parcelable contract requires for rebuilding instances;
     * ProtoParcelCreator is given this class to produce them.
     */
    public static final Parcelable.Creator<IHomeAdsBanner> CREATOR = new ProtoParcelCreator(IHomeAdsBanner.class);

    public IHomeAdsBanner(MessageMicro m) { super(m); }
    public IHomeAdsBanner(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new HomeAdsBannerData().mergeFrom(data);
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
