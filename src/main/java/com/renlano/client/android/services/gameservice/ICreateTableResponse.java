/*
 * Carries the AdResponseMessage returned when a table is created, packed into a Parcel by
 * ProtoParcelable; the class adds nothing but parsing. Bytes that do not decode surface from
 * parseFrom as an unchecked IllegalArgumentException wrapping the parse error.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AdResponseMessage;
import unnamed.ProtoParcelCreator;

/**
 * The result of creating a table, and the table.
 */
public class ICreateTableResponse extends ProtoParcelable<AdResponseMessage> {
    public static final Parcelable.Creator<ICreateTableResponse> CREATOR = new ProtoParcelCreator(ICreateTableResponse.class);

    public ICreateTableResponse(MessageMicro message) {
        super(message);
    }

    public ICreateTableResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new AdResponseMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Wrapping keeps parseFrom free of a checked throws clause and keeps the original
            // error as the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
