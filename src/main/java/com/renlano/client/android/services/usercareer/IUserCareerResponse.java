/*
 * Carries an EventRecord as a Parcelable, built either from a parsed message or from a Parcel
 * through ProtoParcelable; parseFrom rebuilds an EventRecord from bytes and lets a parse error out
 * unwrapped.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.EventRecord;

/**
 * A user's career: level, points and the points the next level needs.
 */
public class IUserCareerResponse extends ProtoParcelable<EventRecord> {
    /**
     * Android finds this static field by its name when it reads the object back from a Parcel; the
     * creator is given the class it should build.
     */
    public static final Parcelable.Creator<IUserCareerResponse> CREATOR = new ProtoParcelCreator(IUserCareerResponse.class);

    public IUserCareerResponse(MessageMicro m) { super(m); }
    public IUserCareerResponse(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // Each call parses into its own new EventRecord, so calls share no state.
            return new EventRecord().mergeFrom(data);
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
