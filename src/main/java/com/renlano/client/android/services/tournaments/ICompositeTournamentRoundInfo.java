/*
 * Wraps a PlayRuleMessage as a Parcelable for one round. The constructors hand a built message or
 * a Parcel to the ProtoParcelable base, and parseFrom rebuilds the message from bytes, letting a
 * checked parse error escape unwrapped.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.PlayRuleMessage;

/**
 * One round of a composite (career) tournament: its number, state, fee parameters, prizes and content to buy.
 */
public class ICompositeTournamentRoundInfo extends ProtoParcelable<PlayRuleMessage> {
    /**
     * Android finds this field by name when unparcelling, and the creator is bound to this class.
     */
    public static final Parcelable.Creator<ICompositeTournamentRoundInfo> CREATOR = new ProtoParcelCreator(ICompositeTournamentRoundInfo.class);

    public ICompositeTournamentRoundInfo(MessageMicro m) { super(m); }
    public ICompositeTournamentRoundInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Merges into a new empty PlayRuleMessage, so no earlier state is carried over.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new PlayRuleMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is erased and T is inferred as RuntimeException, so the checked exception
        // passes without a throws clause.
        throw (T) t;
    }
}
