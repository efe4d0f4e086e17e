/*
 * Carries a LinkConfirmResponse as a Parcelable. One constructor takes a parsed message, one takes
 * a Parcel that ProtoParcelable handles, and parseFrom rebuilds the message from bytes.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LinkConfirmResponse;
import unnamed.ProtoParcelCreator;

/**
 * The server's answer to the confirmation of a link between this account and a social platform account.
 */
public class IConfirmPlatformAccountLinkResponse extends ProtoParcelable<LinkConfirmResponse> {
    /**
     * Android looks this field up by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<IConfirmPlatformAccountLinkResponse> CREATOR = new ProtoParcelCreator(IConfirmPlatformAccountLinkResponse.class);

    public IConfirmPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IConfirmPlatformAccountLinkResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new LinkConfirmResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Wrapping keeps the parse error as the cause while letting parseFrom declare no
            // checked exception.
            throw new IllegalArgumentException(e);
        }
    }
}
