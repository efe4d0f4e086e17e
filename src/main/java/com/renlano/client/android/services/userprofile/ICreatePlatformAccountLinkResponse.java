/*
 * Carries a LinkCreateResponse as a Parcelable and rebuilds it from raw bytes through parseFrom.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LinkCreateResponse;
import unnamed.ProtoParcelCreator;

/**
 * The server's answer to a request to link this account with a social platform account.
 */
public class ICreatePlatformAccountLinkResponse extends ProtoParcelable<LinkCreateResponse> {
    public static final Parcelable.Creator<ICreatePlatformAccountLinkResponse> CREATOR = new ProtoParcelCreator(ICreatePlatformAccountLinkResponse.class);

    public ICreatePlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Reading from a Parcel can fail with the checked parse exception, which this constructor
     * passes on to the caller.
     */
    public ICreatePlatformAccountLinkResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // Merging into a new, empty message means the result holds only what data contains.
            return new LinkCreateResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Malformed bytes surface as IllegalArgumentException, with the original parse error
            // as its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
