/*
 * Wraps an IntPairMessage holding a game module's answer so it can be parcelled by
 * ProtoParcelable. parseFrom decodes the bytes into a fresh IntPairMessage and rethrows a decoding
 * failure as IllegalArgumentException, with the original as its cause.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.IntPairMessage;
import unnamed.ProtoParcelCreator;

/**
 * A game module's numbers.
 */
public class IGameModuleInfoResponse extends ProtoParcelable<IntPairMessage> {
    public static final Parcelable.Creator<IGameModuleInfoResponse> CREATOR = new ProtoParcelCreator(IGameModuleInfoResponse.class);

    public IGameModuleInfoResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Declares the checked parse exception, so code rebuilding this from a Parcel has to catch it.
     */
    public IGameModuleInfoResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new IntPairMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
