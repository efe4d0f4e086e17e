/*
 * Carries a ProfileInfo as a Parcelable, built from a parsed message or a Parcel, and parses raw
 * bytes into a fresh ProfileInfo.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProfileInfo;
import unnamed.ProtoParcelCreator;

/**
 * The server's answer to a nick change: the result and, when the nick is taken, the nicks it suggests.
 */
public class IChangeNickResponse extends ProtoParcelable<ProfileInfo> {
    public static final Parcelable.Creator<IChangeNickResponse> CREATOR = new ProtoParcelCreator(IChangeNickResponse.class);

    public IChangeNickResponse(MessageMicro message) {
        super(message);
    }

    public IChangeNickResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new ProfileInfo().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // The parse error becomes the cause of an unchecked IllegalArgumentException, so
            // callers catch that type; the usercareer responses instead throw the parse error
            // itself.
            throw new IllegalArgumentException(e);
        }
    }
}
