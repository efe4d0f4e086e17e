/*
 * Wraps a TableData message as a Parcelable. The constructors feed the ProtoParcelable base from a
 * message or from a Parcel, and parseFrom rebuilds the message from bytes, letting a checked parse
 * error escape unwrapped.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.TableData;

/**
 * The table a tournament member plays at in the current round.
 */
public class ITournamentTableInfo extends ProtoParcelable<TableData> {
    /**
     * Looked up by name when unparcelling and tied to this class.
     */
    public static final Parcelable.Creator<ITournamentTableInfo> CREATOR = new ProtoParcelCreator(ITournamentTableInfo.class);

    public ITournamentTableInfo(MessageMicro m) { super(m); }
    public ITournamentTableInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Parses into a new empty TableData every call, so no earlier state remains.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new TableData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast checks nothing at runtime, so the original exception reaches the caller
        // unchanged.
        throw (T) t;
    }
}
