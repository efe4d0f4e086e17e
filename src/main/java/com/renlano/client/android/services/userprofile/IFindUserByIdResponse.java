/*
 * Carries an AccountMessage as a Parcelable, built from a parsed message or a Parcel, with
 * parseFrom decoding bytes into a new AccountMessage.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountMessage;
import unnamed.ProtoParcelCreator;

/**
 * The user found by id: the result of the search and the account's public data.
 */
public class IFindUserByIdResponse extends ProtoParcelable<AccountMessage> {
    public static final Parcelable.Creator<IFindUserByIdResponse> CREATOR = new ProtoParcelCreator(IFindUserByIdResponse.class);

    public IFindUserByIdResponse(MessageMicro message) {
        super(message);
    }

    public IFindUserByIdResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new AccountMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Invalid bytes end here as an unchecked IllegalArgumentException that carries the
            // parse error as its cause; an empty array parses to a message with no fields set.
            throw new IllegalArgumentException(e);
        }
    }
}
