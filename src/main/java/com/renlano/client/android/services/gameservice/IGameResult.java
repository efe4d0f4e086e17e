/*
 * Wraps a GameResult message so it can be passed in a Parcel through ProtoParcelable. parseFrom
 * decodes the bytes into a new GameResult, and a malformed buffer turns into an
 * IllegalArgumentException that carries the parse error.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameResult;
import unnamed.ProtoParcelCreator;

/**
 * One player's outcome of a game.
 */
public class IGameResult extends ProtoParcelable<GameResult> {
    /**
     * The static CREATOR field that the Parcelable contract uses to recreate instances when a
     * parcel is read.
     */
    public static final Parcelable.Creator<IGameResult> CREATOR = new ProtoParcelCreator(IGameResult.class);

    public IGameResult(MessageMicro message) {
        super(message);
    }

    public IGameResult(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new GameResult().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
