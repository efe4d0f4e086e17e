/*
 * Wraps a MemberRebuyMessage as a Parcelable. The constructors feed the ProtoParcelable base from
 * a message or from a Parcel, and parseFrom rebuilds the message from bytes; a malformed payload
 * throws the checked parse exception unwrapped.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.MemberRebuyMessage;

/**
 * A member's rebuy state in a tournament, pushed by the server while the tournament runs.
 */
public class IMemberRebuyInfo extends ProtoParcelable<MemberRebuyMessage> {
    /**
     * Android finds this field by name when unparcelling, and the creator is tied to this class.
     */
    public static final Parcelable.Creator<IMemberRebuyInfo> CREATOR = new ProtoParcelCreator(IMemberRebuyInfo.class);

    public IMemberRebuyInfo(MessageMicro m) { super(m); }
    public IMemberRebuyInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Merges into a new empty MemberRebuyMessage, so no earlier state carries over.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new MemberRebuyMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast checks nothing at runtime, so the original exception propagates as-is.
        throw (T) t;
    }
}
