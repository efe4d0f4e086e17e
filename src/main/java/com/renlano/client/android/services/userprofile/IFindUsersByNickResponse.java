/*
 * Carries a NickSearchResponse as a Parcelable; parseFrom decodes raw bytes into a new
 * NickSearchResponse.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NickSearchResponse;
import unnamed.ProtoParcelCreator;

/**
 * The users whose nick matches a search, one page of them.
 */
public class IFindUsersByNickResponse extends ProtoParcelable<NickSearchResponse> {
    /**
     * Android finds this creator by its field name when unparcelling; the creator is given the
     * class to instantiate.
     */
    public static final Parcelable.Creator<IFindUsersByNickResponse> CREATOR = new ProtoParcelCreator(IFindUsersByNickResponse.class);

    public IFindUsersByNickResponse(MessageMicro message) {
        super(message);
    }

    public IFindUsersByNickResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new NickSearchResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // The error is rethrown unchecked with the parse error as its cause, since parseFrom
            // declares no checked exception.
            throw new IllegalArgumentException(e);
        }
    }
}
