/*
 * Wraps an OptionalMessage carrying the outcome of a pair-game invitation step so it can go in a
 * Parcel through ProtoParcelable. parseFrom decodes the bytes into a new message and turns a
 * decoding failure into an IllegalArgumentException whose cause is the original error.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OptionalMessage;
import unnamed.ProtoParcelCreator;

/**
 * The result of accepting, declining or cancelling a pair-game invitation.
 */
public class IPairGameInvitationOperationResponse extends ProtoParcelable<OptionalMessage> {
    public static final Parcelable.Creator<IPairGameInvitationOperationResponse> CREATOR = new ProtoParcelCreator(IPairGameInvitationOperationResponse.class);

    public IPairGameInvitationOperationResponse(MessageMicro message) {
        super(message);
    }

    public IPairGameInvitationOperationResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // The bytes are merged into a new instance, so nothing carries over from a previous
            // parse.
            return new OptionalMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
