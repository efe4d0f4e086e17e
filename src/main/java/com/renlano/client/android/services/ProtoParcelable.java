/*
 * Base for every message wrapper that crosses the binder: writeToParcel writes the message's
 * bytes, and the Parcel constructor reads them back through the subclass's parseFrom. Both fields
 * point to the same message.
 */
package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/**
 * A protocol message handed across the service binder: it travels as its serialized bytes, and
 * each subclass parses them back into its own message type.
 */
public abstract class ProtoParcelable<T extends MessageMicro> implements Parcelable {
    public final T message;
    /** The same message: callers name it either way. */
    public final T proto;

    @SuppressWarnings("unchecked")
    public ProtoParcelable(MessageMicro message) {
        this.message = (T) message;
        // An alias: both names give the same object.
        this.proto = this.message;
    }

    @SuppressWarnings("unchecked")
    public ProtoParcelable(Parcel source) throws InvalidProtocolBufferMicroException {
        // parseFrom runs inside this constructor, before the subclass's own field initializers, so
        // an override must not use the subclass's fields.
        this.message = (T) parseFrom(source.createByteArray());
        this.proto = this.message;
    }

    /** A new message of the subclass's type, read from its serialized bytes. */
    public abstract MessageMicro parseFrom(byte[] data);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte array only, matching the single createByteArray read in the Parcel constructor.
        dest.writeByteArray(message.toByteArray());
    }
}
