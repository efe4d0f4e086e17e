/*
 * Carries a UserProfileData message as a Parcelable, built from a parsed message or read from a
 * Parcel via ProtoParcelable.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserProfileData;
import unnamed.ProtoParcelCreator;

/**
 * A user's profile as the user profile service gives it: nick, photo, premium and the other public data.
 */
public class IUserProfile extends ProtoParcelable<UserProfileData> {
    /**
     * Android finds this creator by its field name when unparcelling; the creator receives the
     * class to build.
     */
    public static final Parcelable.Creator<IUserProfile> CREATOR = new ProtoParcelCreator(IUserProfile.class);

    public IUserProfile(MessageMicro message) {
        super(message);
    }

    public IUserProfile(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new UserProfileData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Invalid bytes leave as an IllegalArgumentException with the parse error as its
            // cause.
            throw new IllegalArgumentException(e);
        }
    }
}
