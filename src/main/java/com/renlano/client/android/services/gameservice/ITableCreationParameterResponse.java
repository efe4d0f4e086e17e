/*
 * Wraps a TableParamsData message listing table creation options so ProtoParcelable can carry it
 * in a Parcel. parseFrom decodes the bytes into a fresh message and wraps a decoding failure in an
 * IllegalArgumentException that keeps the original as its cause.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TableParamsData;
import unnamed.ProtoParcelCreator;

/**
 * The parameters a new table can be created with.
 */
public class ITableCreationParameterResponse extends ProtoParcelable<TableParamsData> {
    public static final Parcelable.Creator<ITableCreationParameterResponse> CREATOR = new ProtoParcelCreator(ITableCreationParameterResponse.class);

    public ITableCreationParameterResponse(MessageMicro message) {
        super(message);
    }

    public ITableCreationParameterResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // mergeFrom goes into a new instance, so earlier parses leave no fields behind.
            return new TableParamsData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
