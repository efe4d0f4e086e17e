/*
 * Wraps a CaptchaResponse message as a Parcelable. The constructors give the ProtoParcelable base
 * either a built message or a Parcel, and parseFrom turns bytes back into the message.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CaptchaResponse;
import unnamed.ProtoParcelCreator;

/**
 * A captcha to show before registration: its id and its image.
 */
public class ICaptchaResponse extends ProtoParcelable<CaptchaResponse> {
    public static final Parcelable.Creator<ICaptchaResponse> CREATOR = new ProtoParcelCreator(ICaptchaResponse.class);

    public ICaptchaResponse(MessageMicro message) {
        super(message);
    }

    public ICaptchaResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new CaptchaResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Malformed bytes surface as an unchecked IllegalArgumentException that carries the
            // parse error as its cause, so callers need not catch the checked type.
            throw new IllegalArgumentException(e);
        }
    }
}
