/*
 * Wraps a PlayerStatisticsData message as a Parcelable. The constructors feed the ProtoParcelable
 * base either a ready message or a Parcel, and parseFrom turns raw bytes back into the message.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayerStatisticsData;
import unnamed.ProtoParcelCreator;

/**
 * One player's game statistics of one kind (games played, won, rating...).
 */
public class IPlayerStatisticsRecord extends ProtoParcelable<PlayerStatisticsData> {
    public static final Parcelable.Creator<IPlayerStatisticsRecord> CREATOR = new ProtoParcelCreator(IPlayerStatisticsRecord.class);

    public IPlayerStatisticsRecord(MessageMicro message) {
        super(message);
    }

    public IPlayerStatisticsRecord(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new PlayerStatisticsData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // The checked parse error is wrapped in an unchecked IllegalArgumentException, so the
            // failure stays visible through getCause while callers need no catch.
            throw new IllegalArgumentException(e);
        }
    }
}
