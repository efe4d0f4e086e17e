/*
 * Wraps a RegistrationActionResponse as a Parcelable. The constructors hand a built message or a
 * Parcel to the ProtoParcelable base, and parseFrom turns raw bytes back into the message, letting
 * a checked parse error escape unwrapped.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.RegistrationActionResponse;

/**
 * The server's answer to a registration action (request, confirm, cancel) in a tournament.
 */
public class ITournamentRegistrationResponse extends ProtoParcelable<RegistrationActionResponse> {
    /**
     * Android finds this field by name when unparcelling, and the creator is bound to this class.
     */
    public static final Parcelable.Creator<ITournamentRegistrationResponse> CREATOR = new ProtoParcelCreator(ITournamentRegistrationResponse.class);

    public ITournamentRegistrationResponse(MessageMicro m) { super(m); }
    public ITournamentRegistrationResponse(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Merges into a new empty RegistrationActionResponse, so nothing from an earlier parse carries
     * over.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new RegistrationActionResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception propagates with no throws clause.
        throw (T) t;
    }
}
