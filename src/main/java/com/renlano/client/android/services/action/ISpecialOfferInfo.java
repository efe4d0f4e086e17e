/*
 * Wraps a SpecialOfferMessage for passing in a Parcel and reads its fields through typed getters.
 * The message's numeric type becomes a Type value. The server's relative time left becomes a live
 * countdown by subtracting the time elapsed since this object was built. Because receivedTime is
 * set in a field initializer, every construction resets that clock, including rebuilding from a
 * Parcel.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.SpecialOfferMessage;

/**
 * A special offer of the action service: its kind, the content to buy, the coins it gives and how long it lasts.
 */
public class ISpecialOfferInfo extends ProtoParcelable<SpecialOfferMessage> {
    public static final Parcelable.Creator<ISpecialOfferInfo> CREATOR = new ProtoParcelCreator(ISpecialOfferInfo.class);

    public ISpecialOfferInfo(MessageMicro m) { super(m); }
    public ISpecialOfferInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /** The kinds of offer; each has its own dialog layout and title. */
    public enum Type {
        REGULAR,
        LOOSE_ROUND_1,
        LOOSE_FINAL_ROUND
    }

    /** When the info arrived (currentTimeMillis); the server's time left counts from here. */
    public final long receivedTime = System.currentTimeMillis();

    /** The kind by the message's type number, in Type's order; unknown numbers read as REGULAR. */
    public final Type getOffer() {
        int type = ((SpecialOfferMessage) message).type;
        // Example: type 1 gives LOOSE_ROUND_1, while -1 or 3 fall outside the three constants and
        // give REGULAR; reordering the Type constants changes what every number means.
        return type >= 0 && type < Type.values().length ? Type.values()[type] : Type.REGULAR;
    }

    /** The payment content that buys this offer. */
    public final String getContentId() {
        return ((SpecialOfferMessage) message).contentId;
    }

    /** Milliseconds until the offer expires, as of now. */
    public final long getExpirationTime() {
        // Example: a timeLeft of 60000 received 15000 ms ago gives 45000; once the offer has
        // lapsed the result goes negative, since it is not clamped at zero.
        return ((SpecialOfferMessage) message).timeLeft - (System.currentTimeMillis() - receivedTime);
    }

    /** The career tournament the offer is for. */
    public final String getTournamentId() {
        return ((SpecialOfferMessage) message).tournamentId;
    }

    /**
     * The coins the offer gives, read straight from the message.
     */
    public final long getCoins() {
        return ((SpecialOfferMessage) message).coins;
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new SpecialOfferMessage().mergeFrom(data);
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
