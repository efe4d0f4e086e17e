/*
 * Wraps a UserInfo2 message for the binder: it travels as serialized bytes and is parsed back by
 * parseFrom. A parse error leaves the Parcel constructor as the checked exception it declares.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.UserInfo2;

/**
 * Tells an inviter that a friend they invited has registered, and the bonus it brought them.
 */
public class IInviterRegistrationBonusNotify extends ProtoParcelable<UserInfo2> {
    /**
     * Rebuilds instances from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<IInviterRegistrationBonusNotify> CREATOR = new ProtoParcelCreator(IInviterRegistrationBonusNotify.class);

    /**
     * The message is cast unchecked by the base, so a message of another type fails only when it
     * is used.
     */
    public IInviterRegistrationBonusNotify(MessageMicro m) { super(m); }
    /**
     * The message is parsed from the parcel's byte array during super.
     */
    public IInviterRegistrationBonusNotify(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // Each call parses into a new UserInfo2, so no earlier state is merged in.
            return new UserInfo2().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is erased and unchecked, so the caught parse exception is rethrown unchanged.
        throw (T) t;
    }
}
