/*
 * Carries a ContentMessage as a Parcelable, created from a parsed message or from a Parcel, and
 * decodes raw bytes into a new ContentMessage.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ContentMessage;
import unnamed.ProtoParcelCreator;

/**
 * The server's answer to the removal of a link with a social platform account.
 */
public class IResetPlatformAccountLinkResponse extends ProtoParcelable<ContentMessage> {
    public static final Parcelable.Creator<IResetPlatformAccountLinkResponse> CREATOR = new ProtoParcelCreator(IResetPlatformAccountLinkResponse.class);

    public IResetPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Reading from a Parcel goes through ProtoParcelable and can throw the checked parse exception
     * to the caller.
     */
    public IResetPlatformAccountLinkResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new ContentMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // A parse failure is wrapped unchecked, with the original error kept as the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
