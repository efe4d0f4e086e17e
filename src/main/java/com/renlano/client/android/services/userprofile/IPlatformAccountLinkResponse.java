/*
 * Carries a PlatformLinksResponse as a Parcelable; parseFrom decodes raw bytes into a new
 * PlatformLinksResponse.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformLinksResponse;
import unnamed.ProtoParcelCreator;

/**
 * The social platform accounts linked with this account.
 */
public class IPlatformAccountLinkResponse extends ProtoParcelable<PlatformLinksResponse> {
    /**
     * Android needs this static field under exactly this name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<IPlatformAccountLinkResponse> CREATOR = new ProtoParcelCreator(IPlatformAccountLinkResponse.class);

    public IPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IPlatformAccountLinkResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new PlatformLinksResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Malformed bytes end as an unchecked IllegalArgumentException that keeps the parse
            // error as its cause, so the override needs no throws clause.
            throw new IllegalArgumentException(e);
        }
    }
}
