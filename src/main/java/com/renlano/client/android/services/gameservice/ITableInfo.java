/*
 * Wraps a TableData message so a table can be passed in a Parcel through ProtoParcelable.
 * parseFrom decodes the bytes into a new TableData, and a malformed buffer becomes an
 * IllegalArgumentException carrying the parse error.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TableData;
import unnamed.ProtoParcelCreator;

/**
 * A table as the game service describes it.
 */
public class ITableInfo extends ProtoParcelable<TableData> {
    /**
     * The static CREATOR field that the Parcelable contract uses to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<ITableInfo> CREATOR = new ProtoParcelCreator(ITableInfo.class);

    public ITableInfo(MessageMicro message) {
        super(message);
    }

    public ITableInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new TableData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
