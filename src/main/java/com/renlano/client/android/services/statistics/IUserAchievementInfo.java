/*
 * Wraps an AwardData message as a Parcelable, with an extra no-argument constructor for an empty
 * one. Instances are built from a message, from a Parcel, or blank, and parseFrom rebuilds the
 * message from bytes.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AwardData;
import unnamed.ProtoParcelCreator;

/**
 * An achievement of the user (its name and image), handed to the achievement dialogs in their arguments.
 */
public final class IUserAchievementInfo extends ProtoParcelable<AwardData> {
    public static final Parcelable.Creator<IUserAchievementInfo> CREATOR = new ProtoParcelCreator(IUserAchievementInfo.class);

    /** An achievement not named yet. */
    public IUserAchievementInfo() {
        // Starts from an empty AwardData, so the base always holds a message even before any field
        // is set.
        super(new AwardData());
    }

    public IUserAchievementInfo(MessageMicro message) {
        super(message);
    }

    public IUserAchievementInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new AwardData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // A parse failure surfaces as an unchecked IllegalArgumentException whose cause is the
            // original exception.
            throw new IllegalArgumentException(e);
        }
    }
}
