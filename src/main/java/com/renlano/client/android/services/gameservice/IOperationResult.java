/*
 * Wraps a game service OperationResultData for parcelling and adds one flag, passwordRequired,
 * that lives outside the message. writeToParcel appends the flag after the base data, and the
 * Parcel constructor reads it from the same position, so the two must stay in step. An instance
 * built from a message starts with the flag false until a caller sets it.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationResultData;
import unnamed.ProtoParcelCreator;

/**
 * The outcome of a game service operation, and a text for the user when it failed.
 */
public class IOperationResult extends ProtoParcelable<OperationResultData> {
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelCreator(IOperationResult.class);
    /** The table asked for its password instead of answering (REQUEST_PASSWORD). */
    public boolean passwordRequired;

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
        passwordRequired = source.readInt() != 0;
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new OperationResultData().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes 1 for true and 0 for false; the reader treats any non-zero value as true.
        dest.writeInt(passwordRequired ? 1 : 0);
    }
}
