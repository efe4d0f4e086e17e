/*
 * Wraps a SeasonTopData message as a Parcelable. The constructors feed the ProtoParcelable base
 * from a message or from a Parcel, and parseFrom turns raw bytes back into the message, letting a
 * checked parse error escape unwrapped.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.SeasonTopData;

/**
 * One page of a career tournament season's leaderboard, and the user's own place.
 */
public class ICareerTournamentUserSeasonTopResponse extends ProtoParcelable<SeasonTopData> {
    /**
     * Android finds this field by name when unparcelling, and the creator is bound to this exact
     * class.
     */
    public static final Parcelable.Creator<ICareerTournamentUserSeasonTopResponse> CREATOR = new ProtoParcelCreator(ICareerTournamentUserSeasonTopResponse.class);

    public ICareerTournamentUserSeasonTopResponse(MessageMicro m) { super(m); }
    public ICareerTournamentUserSeasonTopResponse(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Merges into a new empty SeasonTopData, so no state from an earlier parse remains.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new SeasonTopData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast checks nothing at runtime, so the original checked exception reaches the
        // caller unchanged.
        throw (T) t;
    }
}
