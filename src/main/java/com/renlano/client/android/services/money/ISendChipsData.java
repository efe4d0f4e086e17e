/*
 * Wraps a ReceivedChipsMessage for parcelling and tells callers whether a message is held yet.
 * parseFrom decodes the bytes into a new message. A malformed buffer escapes as
 * InvalidProtocolBufferMicroException even though the method declares no checked exception, so
 * only a broader catch, such as one for Exception, will see it.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.ReceivedChipsMessage;

/**
 * The chips friends sent to this player that wait to be taken.
 */
public class ISendChipsData extends ProtoParcelable<ReceivedChipsMessage> {
    public static final Parcelable.Creator<ISendChipsData> CREATOR = new ProtoParcelCreator(ISendChipsData.class);

    public ISendChipsData(MessageMicro m) { super(m); }
    public ISendChipsData(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /** True once the service has sent the list. */
    public final boolean hasData() {
        // Tests only the base class's message field for null; no list contents are checked, so a
        // list that arrived empty still counts as data.
        return message != null;
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new ReceivedChipsMessage().mergeFrom(data);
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
