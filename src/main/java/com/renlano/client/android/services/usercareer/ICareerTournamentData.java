/*
 * Wraps a PayloadMessage describing a career tournament and carries a CareerCard beside it that
 * the message does not contain. The card is parcelled after the base data as one byte array, or as
 * a null array when absent, and the Parcel constructor reads it back in that order. setCareerCard
 * and writeToParcel take the object's lock around the card field, while getInfo and isLoaded read
 * only the message.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CareerTournamentInfo;
import unnamed.CareerCard;
import unnamed.PayloadMessage;
import unnamed.ProtoParcelCreator;

/**
 * A career tournament: its description (name, image, level needed, season prizes) and, once the
 * service has synced it, the user's progress; plus the user's career card for it, fetched apart.
 */
public class ICareerTournamentData extends ProtoParcelable<PayloadMessage> {
    public static final Parcelable.Creator<ICareerTournamentData> CREATOR = new ProtoParcelCreator(ICareerTournamentData.class);

    /** Read and written under this object's monitor: the service sets it from another thread. */
    public CareerCard careerCard;

    public ICareerTournamentData(MessageMicro m) { super(m); }

    public ICareerTournamentData(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
        // Read after super(source) because writeToParcel appends the card after the base data.
        byte[] card = source.createByteArray();
        // null when no card was fetched before the data was written
        if (card != null) {
            // Parsed into a new CareerCard, so nothing from another instance is merged in.
            careerCard = (CareerCard) new CareerCard().mergeFrom(card);
        }
    }

    public final PayloadMessage getTournament() {
        return message;
    }

    /** The tournament's rules; a tournament sent without them reads as open to every level. */
    public final CareerTournamentInfo getInfo() {
        // The fallback is a new empty object on each call and is never stored in the message, so
        // changes made to it are lost.
        return message.hasTournamentInfo ? message.tournamentInfo : new CareerTournamentInfo();
    }

    /** The list sends only the description; the user's progress comes with the sync. */
    public final boolean isLoaded() {
        return message.hasProgress;
    }

    /**
     * Locked so that a card set from another thread is seen by writeToParcel, which reads the
     * field under the same lock.
     */
    public final synchronized void setCareerCard(CareerCard card) {
        careerCard = card;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        CareerCard card;
        // Only the reference is taken under the lock and encoding happens outside it, so a
        // concurrent setCareerCard yields either the old card or the new one.
        synchronized (this) {
            card = careerCard;
        }
        // With no card a null array is written, which createByteArray in the Parcel constructor
        // reads back as null.
        dest.writeByteArray(card != null ? card.toByteArray() : null);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new PayloadMessage().mergeFrom(data);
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
