/*
 * Wraps the chain's MediaInfoMessage for the binder and stamps each instance with the wall-clock
 * time it was built. getTimeLeftToBeReady counts the server's timeLeft down from that stamp, and
 * the action service's step timer uses it to decide when the step is ready.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MediaInfoMessage;
import unnamed.ProtoParcelCreator;

/**
 * The mega bonus chain as the action service last sent it: position in the chain of simple
 * bonuses, their amounts, the spins of the mega bonus and the time until the current step is
 * ready.
 */
public class IGiftInfo extends ProtoParcelable<MediaInfoMessage> {
    /**
     * Rebuilds instances from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<IGiftInfo> CREATOR = new ProtoParcelCreator(IGiftInfo.class);

    /** When the info arrived (currentTimeMillis); the server's time left counts from here. */
    public final long receivedTime = System.currentTimeMillis();

    /**
     * Field initializers run after super returns, so receivedTime is the moment this object was
     * built.
     */
    public IGiftInfo(MessageMicro m) { super(m); }
    /**
     * A copy unparcelled later gets a new stamp, so its countdown restarts from the full timeLeft.
     */
    public IGiftInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /** Zero or less once the current step can be taken. */
    public final long getTimeLeftToBeReady() {
        // Example: timeLeft 30000, 12000 ms after arrival gives 18000; 31000 ms after gives -1000,
        // which counts as ready.
        return ((MediaInfoMessage) message).timeLeft - (System.currentTimeMillis() - receivedTime);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // Runs from the base constructor before receivedTime is set, and does not use it.
            return new MediaInfoMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is erased and unchecked, so the parse exception leaves unchanged through the
        // constructor's declared throws.
        throw (T) t;
    }
}
