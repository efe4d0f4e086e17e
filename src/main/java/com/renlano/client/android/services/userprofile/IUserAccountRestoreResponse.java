/*
 * Carries a RestoreResponse as a Parcelable, built from a parsed message or a Parcel, with
 * parseFrom decoding bytes into a new RestoreResponse.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.RestoreResponse;
import unnamed.ProtoParcelCreator;

/**
 * The server's answer to a request to restore a deleted account.
 */
public class IUserAccountRestoreResponse extends ProtoParcelable<RestoreResponse> {
    public static final Parcelable.Creator<IUserAccountRestoreResponse> CREATOR = new ProtoParcelCreator(IUserAccountRestoreResponse.class);

    public IUserAccountRestoreResponse(MessageMicro message) {
        super(message);
    }

    public IUserAccountRestoreResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // Merging into a fresh, empty message keeps only what data holds; an empty array
            // yields a message with nothing set.
            return new RestoreResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // The error is wrapped unchecked so parseFrom declares no exception; its cause is the
            // parse error.
            throw new IllegalArgumentException(e);
        }
    }
}
