/*
 * Wraps an InvitationResponseMessage so an invitation can be handed around in a Parcel by the
 * ProtoParcelable base. parseFrom decodes a fresh message from the bytes and converts a decoding
 * failure into an IllegalArgumentException with the failure as its cause.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.InvitationResponseMessage;
import unnamed.ProtoParcelCreator;

/**
 * An invitation to a table.
 */
public class IInvitationResponse extends ProtoParcelable<InvitationResponseMessage> {
    public static final Parcelable.Creator<IInvitationResponse> CREATOR = new ProtoParcelCreator(IInvitationResponse.class);

    public IInvitationResponse(MessageMicro message) {
        super(message);
    }

    public IInvitationResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // A fresh instance on each call keeps fields from leaking between parses.
            return new InvitationResponseMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
