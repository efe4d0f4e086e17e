/*
 * Wraps the MediaInfoMessage of the fortune wheel for the binder: it travels as bytes and is
 * parsed back into the same message type. A parse error leaves the Parcel constructor as the
 * checked exception it declares.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MediaInfoMessage;
import unnamed.ProtoParcelCreator;

/** The fortune wheel (the mega bonus spins) as the action service sent it, in the mega bonus chain message. */
public class IFortuneWheelInfo extends ProtoParcelable<MediaInfoMessage> {
    /**
     * Rebuilds instances from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<IFortuneWheelInfo> CREATOR = new ProtoParcelCreator(IFortuneWheelInfo.class);

    /**
     * Takes any MessageMicro; the base casts it unchecked, so passing another type fails only when
     * it is used.
     */
    public IFortuneWheelInfo(MessageMicro m) { super(m); }
    public IFortuneWheelInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // The same message type as the chain info in IGiftInfo.
            return new MediaInfoMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is erased and unchecked, so the caught parse exception reaches the
        // constructor's declared throws unchanged.
        throw (T) t;
    }
}
