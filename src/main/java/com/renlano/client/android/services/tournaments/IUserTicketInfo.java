/*
 * Wraps a UserTicketMessage as a Parcelable. The constructors hand either a message or a Parcel to
 * the ProtoParcelable base, and parseFrom rebuilds the message from bytes, letting a checked parse
 * error escape unwrapped.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.UserTicketMessage;

/**
 * A ticket the user holds that pays the entry to a tournament.
 */
public class IUserTicketInfo extends ProtoParcelable<UserTicketMessage> {
    /**
     * Android looks this field up by name when unparcelling, and the creator is bound to this
     * class.
     */
    public static final Parcelable.Creator<IUserTicketInfo> CREATOR = new ProtoParcelCreator(IUserTicketInfo.class);

    public IUserTicketInfo(MessageMicro m) { super(m); }
    public IUserTicketInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Merges into a new empty UserTicketMessage, so no earlier state carries over.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new UserTicketMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // With T inferred as RuntimeException, no throws clause is needed while the checked
        // exception still propagates.
        throw (T) t;
    }
}
