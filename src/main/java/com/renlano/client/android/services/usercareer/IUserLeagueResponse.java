/*
 * Carries an ItemsMessage as a Parcelable. The Parcel constructor goes through ProtoParcelable,
 * and parseFrom turns bytes into a new ItemsMessage, rethrowing a parse failure as the original
 * exception.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.ItemsMessage;

/**
 * The user's league this week: the standings, the prize table and last week's result.
 */
public class IUserLeagueResponse extends ProtoParcelable<ItemsMessage> {
    /**
     * Android's Parcelable contract requires this field under exactly this name; renaming or
     * removing it breaks reading the object from a Parcel.
     */
    public static final Parcelable.Creator<IUserLeagueResponse> CREATOR = new ProtoParcelCreator(IUserLeagueResponse.class);

    public IUserLeagueResponse(MessageMicro m) { super(m); }
    public IUserLeagueResponse(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new ItemsMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The generic cast is erased, so no run-time check runs and the same exception object is
        // thrown.
        throw (T) t;
    }
}
