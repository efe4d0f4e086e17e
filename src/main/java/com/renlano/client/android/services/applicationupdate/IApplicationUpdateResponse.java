/*
 * Carries an ApplicationUpdateResponse message in a Parcel through ProtoParcelable. parseFrom
 * rebuilds the message from bytes and turns a malformed buffer into an IllegalArgumentException
 * whose cause is the parse error, so callers need not catch a checked exception.
 */
package com.renlano.client.android.services.applicationupdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ApplicationUpdateResponse;
import unnamed.ProtoParcelCreator;

/**
 * Whether a newer version of the application exists, and where to get it.
 */
public class IApplicationUpdateResponse extends ProtoParcelable<ApplicationUpdateResponse> {
    public static final Parcelable.Creator<IApplicationUpdateResponse> CREATOR = new ProtoParcelCreator(IApplicationUpdateResponse.class);

    public IApplicationUpdateResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Declares the checked parse exception, so a caller rebuilding from a Parcel must handle it
     * even though parseFrom wraps its own failures.
     */
    public IApplicationUpdateResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new ApplicationUpdateResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
