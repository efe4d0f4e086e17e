/*
 * Carries a DeleteResponse as a Parcelable and decodes raw bytes into a new DeleteResponse through
 * parseFrom.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.DeleteResponse;
import unnamed.ProtoParcelCreator;

/**
 * The server's answer to a request to delete this account.
 */
public class IUserAccountDeleteResponse extends ProtoParcelable<DeleteResponse> {
    /**
     * Android looks this field up by its exact name when it reads the object from a Parcel.
     */
    public static final Parcelable.Creator<IUserAccountDeleteResponse> CREATOR = new ProtoParcelCreator(IUserAccountDeleteResponse.class);

    public IUserAccountDeleteResponse(MessageMicro message) {
        super(message);
    }

    public IUserAccountDeleteResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new DeleteResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Bad bytes surface as an IllegalArgumentException, with the parse error kept as its
            // cause.
            throw new IllegalArgumentException(e);
        }
    }
}
