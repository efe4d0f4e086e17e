/*
 * Wraps a DetailMessage describing a table to create so it can travel in a Parcel through
 * ProtoParcelable. parseFrom decodes the bytes into a new message and turns any decoding failure
 * into an IllegalArgumentException with the original cause.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.DetailMessage;
import unnamed.ProtoParcelCreator;

/**
 * The profile of a table to create.
 */
public class ITableProfile extends ProtoParcelable<DetailMessage> {
    public static final Parcelable.Creator<ITableProfile> CREATOR = new ProtoParcelCreator(ITableProfile.class);

    public ITableProfile(MessageMicro message) {
        super(message);
    }

    public ITableProfile(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // A fresh instance on each call, so the fields of separate parses never mix.
            return new DetailMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
