/*
 * Wraps a PlayingFriendsBonusData message so it can be parcelled through the ProtoParcelable base,
 * without accessors of its own. parseFrom decodes the bytes into a new message, and a buffer that
 * fails to decode becomes an IllegalArgumentException with the original error as its cause.
 */
package com.renlano.client.android.services.friends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayingFriendsBonusData;
import unnamed.ProtoParcelCreator;

/**
 * The bonus paid for friends who play: how many play, the amount and when it can be taken.
 */
public class IPlayingFriendsBonusInfo extends ProtoParcelable<PlayingFriendsBonusData> {
    /**
     * The static CREATOR field the Parcelable contract requires; ProtoParcelCreator is given this
     * class to produce instances.
     */
    public static final Parcelable.Creator<IPlayingFriendsBonusInfo> CREATOR = new ProtoParcelCreator(IPlayingFriendsBonusInfo.class);

    public IPlayingFriendsBonusInfo(MessageMicro message) {
        super(message);
    }

    public IPlayingFriendsBonusInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new PlayingFriendsBonusData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
