/*
 * Wraps a LevelBonusList message as a Parcelable. The constructors feed the ProtoParcelable base
 * from a built message or from a Parcel, and parseFrom turns raw bytes back into the message,
 * letting a checked parse error escape unwrapped.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.LevelBonusList;

/**
 * The level bonus paid for each range of career levels.
 */
public class ICareerLevelBonusesTableResponse extends ProtoParcelable<LevelBonusList> {
    /**
     * Android finds this field by name when unparcelling, and the creator is tied to this class.
     */
    public static final Parcelable.Creator<ICareerLevelBonusesTableResponse> CREATOR = new ProtoParcelCreator(ICareerLevelBonusesTableResponse.class);

    public ICareerLevelBonusesTableResponse(MessageMicro m) { super(m); }
    public ICareerLevelBonusesTableResponse(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Merges into a new empty LevelBonusList on every call.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new LevelBonusList().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast checks nothing, so the checked exception passes to the caller with no
        // throws clause.
        throw (T) t;
    }
}
