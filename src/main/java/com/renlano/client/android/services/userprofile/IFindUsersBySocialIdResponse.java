/*
 * Carries a UsersResponse as a Parcelable, built from a parsed message or from a Parcel, and
 * decodes raw bytes into a new UsersResponse.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UsersResponse;
import unnamed.ProtoParcelCreator;

/**
 * The game accounts of the social network users asked for.
 */
public class IFindUsersBySocialIdResponse extends ProtoParcelable<UsersResponse> {
    public static final Parcelable.Creator<IFindUsersBySocialIdResponse> CREATOR = new ProtoParcelCreator(IFindUsersBySocialIdResponse.class);

    public IFindUsersBySocialIdResponse(MessageMicro message) {
        super(message);
    }

    public IFindUsersBySocialIdResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        // The Parcel path goes through ProtoParcelable and may fail with the checked parse
        // exception, which is passed on to the caller.
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new UsersResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // A decoding failure becomes an IllegalArgumentException that keeps the parse error as
            // its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
