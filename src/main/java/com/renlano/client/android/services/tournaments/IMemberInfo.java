/*
 * Wraps a MemberInfoMessage as a Parcelable. The constructors hand a built message or a Parcel to
 * the ProtoParcelable base, and parseFrom turns bytes back into the message, letting a checked
 * parse error escape unwrapped.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.MemberInfoMessage;

/**
 * One member of a tournament: the user, nick and place.
 */
public class IMemberInfo extends ProtoParcelable<MemberInfoMessage> {
    /**
     * Looked up by name when unparcelling and bound to this class.
     */
    public static final Parcelable.Creator<IMemberInfo> CREATOR = new ProtoParcelCreator(IMemberInfo.class);

    public IMemberInfo(MessageMicro m) { super(m); }
    public IMemberInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Each call merges into a new empty MemberInfoMessage.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new MemberInfoMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // With T inferred as RuntimeException, the compiler needs no throws clause, yet the
        // checked exception still propagates.
        throw (T) t;
    }
}
