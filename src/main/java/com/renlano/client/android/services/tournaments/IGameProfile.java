/*
 * Wraps a GameProfileMessage as a Parcelable. The constructors feed the ProtoParcelable base from
 * a message or from a Parcel, and parseFrom rebuilds the message from bytes, letting a checked
 * parse error escape unwrapped.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.GameProfileMessage;

/**
 * The game profile a tournament table is played with.
 */
public class IGameProfile extends ProtoParcelable<GameProfileMessage> {
    /**
     * Looked up by name when unparcelling and bound to this class.
     */
    public static final Parcelable.Creator<IGameProfile> CREATOR = new ProtoParcelCreator(IGameProfile.class);

    public IGameProfile(MessageMicro m) { super(m); }
    public IGameProfile(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Parses into a new empty GameProfileMessage on every call.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new GameProfileMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast checks nothing, so the caller receives the checked exception unwrapped.
        throw (T) t;
    }
}
