/*
 * Wraps a NestedValueMessage so the answer to an invitation can be passed in a Parcel through the
 * ProtoParcelable base. parseFrom decodes a new message from the given bytes and, on a malformed
 * buffer, throws an IllegalArgumentException whose cause is the parse error.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NestedValueMessage;
import unnamed.ProtoParcelCreator;

/**
 * The result of answering an invitation.
 */
public class IConfirmInvitationResponse extends ProtoParcelable<NestedValueMessage> {
    public static final Parcelable.Creator<IConfirmInvitationResponse> CREATOR = new ProtoParcelCreator(IConfirmInvitationResponse.class);

    public IConfirmInvitationResponse(MessageMicro message) {
        super(message);
    }

    public IConfirmInvitationResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // A new instance is used on each call, so repeated parses never merge into each other.
            return new NestedValueMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
