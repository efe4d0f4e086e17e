/*
 * Wraps an AwardData message as a Parcelable. The constructors feed the ProtoParcelable base from
 * a built message or from a Parcel, and parseFrom rebuilds the message from bytes.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AwardData;
import unnamed.ProtoParcelCreator;

/**
 * An award (cup, medal) as the statistics service describes it: its name, text and image.
 */
public class IAwardInfo extends ProtoParcelable<AwardData> {
    public static final Parcelable.Creator<IAwardInfo> CREATOR = new ProtoParcelCreator(IAwardInfo.class);

    public IAwardInfo(MessageMicro message) {
        super(message);
    }

    public IAwardInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new AwardData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Malformed bytes end as an unchecked IllegalArgumentException with the parse error as
            // its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
