/*
 * Carries a LeagueTypesMessage as a Parcelable. One constructor wraps a message that is already
 * parsed, the other hands a Parcel to ProtoParcelable, and parseFrom builds a fresh
 * LeagueTypesMessage from raw bytes. A malformed byte array escapes parseFrom as the original
 * InvalidProtocolBufferMicroException, even though the method declares no checked exception.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.LeagueTypesMessage;

/**
 * The league types of a currency.
 */
public class ILeagueTypesResponse extends ProtoParcelable<LeagueTypesMessage> {
    public static final Parcelable.Creator<ILeagueTypesResponse> CREATOR = new ProtoParcelCreator(ILeagueTypesResponse.class);

    public ILeagueTypesResponse(MessageMicro m) { super(m); }
    public ILeagueTypesResponse(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // Parsing merges into a new, empty message, so the result holds only the fields found
            // in data; an empty array gives a message with nothing set.
            return new LeagueTypesMessage().mergeFrom(data);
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
