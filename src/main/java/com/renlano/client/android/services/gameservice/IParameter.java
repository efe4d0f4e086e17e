/*
 * Wraps a GameResultParameter message so a parameter can be parcelled through the ProtoParcelable
 * base. parseFrom decodes the bytes into a fresh message, and an undecodable buffer becomes an
 * IllegalArgumentException with the parse error as its cause.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameResultParameter;
import unnamed.ProtoParcelCreator;

/**
 * A named table, session or game parameter with its value.
 */
public class IParameter extends ProtoParcelable<GameResultParameter> {
    public static final Parcelable.Creator<IParameter> CREATOR = new ProtoParcelCreator(IParameter.class);

    public IParameter(MessageMicro message) {
        super(message);
    }

    public IParameter(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // A new instance per call, so successive parses stay independent.
            return new GameResultParameter().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
