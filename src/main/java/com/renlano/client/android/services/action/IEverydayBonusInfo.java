/*
 * Wraps the everyday bonus message for the binder and stamps each instance with the wall-clock
 * time it was built. Screens count the server's time left from that stamp. Parse errors leave the
 * Parcel constructor as the checked exception it declares.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.EverydayBonusMessage;
import unnamed.ProtoParcelCreator;

/**
 * The everyday bonus: the time until it can be taken, counted from when the info arrived.
 */
public class IEverydayBonusInfo extends ProtoParcelable<EverydayBonusMessage> {
    /**
     * Rebuilds instances from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<IEverydayBonusInfo> CREATOR = new ProtoParcelCreator(IEverydayBonusInfo.class);

    /**
     * Built from a pushed message; the stamp is taken right after super returns.
     */
    public IEverydayBonusInfo(MessageMicro m) { super(m); }
    /**
     * A copy rebuilt from a parcel gets its own stamp at unparcelling time, not the original
     * arrival time.
     */
    public IEverydayBonusInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /** When the info arrived (currentTimeMillis); the server's time left counts from here. */
    public final long receivedTime = System.currentTimeMillis();

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // Called from the base constructor before receivedTime is set, and does not use it.
            return new EverydayBonusMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site and erased here, so the cast is not
        // checked and the original exception passes up unchanged.
        throw (T) t;
    }
}
