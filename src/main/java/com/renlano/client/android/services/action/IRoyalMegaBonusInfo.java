/*
 * Wraps a MegaBonusInfo protobuf message so it can travel in an Android Parcel, for the
 * ProtoParcelable base it extends. parseFrom turns raw bytes back into a MegaBonusInfo, and a
 * malformed buffer reaches the caller as the original checked InvalidProtocolBufferMicroException
 * even though the method declares no checked exception.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MegaBonusInfo;
import unnamed.ProtoParcelCreator;

/**
 * One super jackpot item: its spins, values, price discount and spins pack.
 */
public class IRoyalMegaBonusInfo extends ProtoParcelable<MegaBonusInfo> {
    public static final Parcelable.Creator<IRoyalMegaBonusInfo> CREATOR = new ProtoParcelCreator(IRoyalMegaBonusInfo.class);

    public IRoyalMegaBonusInfo(MessageMicro m) { super(m); }
    public IRoyalMegaBonusInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // mergeFrom runs on a new instance, so no field carries over from an earlier parse.
            return new MegaBonusInfo().mergeFrom(data);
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
