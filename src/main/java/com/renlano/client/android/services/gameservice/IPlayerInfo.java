/*
 * Wraps an ItemMessage describing a table participant and carries the extra playing flag next to
 * it in the Parcel. writeToParcel writes the flag as an int after the base data, and the Parcel
 * constructor reads it from the same place, so the two orders must match. An instance made from a
 * message has playing false until it is set.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ItemMessage;
import unnamed.ProtoParcelCreator;

/**
 * A player or spectator of a table.
 */
public class IPlayerInfo extends ProtoParcelable<ItemMessage> {
    public static final Parcelable.Creator<IPlayerInfo> CREATOR = new ProtoParcelCreator(IPlayerInfo.class);
    /** The spectator holds a seat at the table. */
    public boolean playing;

    public IPlayerInfo(MessageMicro message) {
        super(message);
    }

    public IPlayerInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
        playing = source.readInt() != 0;
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new ItemMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes 1 for true and 0 for false; the Parcel constructor reads any non-zero value as
        // true.
        dest.writeInt(playing ? 1 : 0);
    }
}
