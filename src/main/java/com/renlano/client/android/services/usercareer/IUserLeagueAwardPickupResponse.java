/*
 * Carries an AwardPickupResponse as a Parcelable, built from a parsed message or from a Parcel,
 * with parseFrom rebuilding it from bytes.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.AwardPickupResponse;

/**
 * The answer to picking up a league award.
 */
public class IUserLeagueAwardPickupResponse extends ProtoParcelable<AwardPickupResponse> {
    public static final Parcelable.Creator<IUserLeagueAwardPickupResponse> CREATOR = new ProtoParcelCreator(IUserLeagueAwardPickupResponse.class);

    public IUserLeagueAwardPickupResponse(MessageMicro m) { super(m); }
    /**
     * This constructor declares the parse error a Parcel can cause, unlike parseFrom, which hides
     * it from the compiler.
     */
    public IUserLeagueAwardPickupResponse(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new AwardPickupResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is unchecked and erased, so it never fails at run time. At the call site T is
        // inferred as RuntimeException, which lets parseFrom throw the checked parse error without
        // a throws clause.
        throw (T) t;
    }
}
