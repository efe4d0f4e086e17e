/*
 * Carries an AccountDetails message as a Parcelable, built from a parsed message or a Parcel, with
 * parseFrom decoding bytes into a new AccountDetails.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountDetails;
import unnamed.ProtoParcelCreator;

/**
 * The outcome of a user profile operation, and a text for the user when it failed.
 */
public class IOperationResult extends ProtoParcelable<AccountDetails> {
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelCreator(IOperationResult.class);

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // Each call parses into its own new message; a decoding failure leaves as an
            // IllegalArgumentException with the parse error as its cause.
            return new AccountDetails().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
