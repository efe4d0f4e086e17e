/*
 * One privacy entry: a fixed NotificationType and a mutable ProtoEnum mode, which writeToParcel
 * stores as two ints and the Parcel constructor reads back in the same order.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NotificationType;
import unnamed.ProtoEnum;

/**
 * One privacy setting of a user: from whom a kind of message or invitation is accepted.
 */
public final class IUserPrivacyProperty implements Parcelable {
    public static final Parcelable.Creator<IUserPrivacyProperty> CREATOR = new Parcelable.Creator<IUserPrivacyProperty>() {
        @Override
        public IUserPrivacyProperty createFromParcel(Parcel source) {
            return new IUserPrivacyProperty(source);
        }

        @Override
        public IUserPrivacyProperty[] newArray(int size) {
            return new IUserPrivacyProperty[size];
        }
    };

    public final NotificationType type;
    /** ACCEPT_ALL, ACCEPT_FRIEND or another access mode; null while the server has not set it */
    public ProtoEnum value;

    public IUserPrivacyProperty(NotificationType type, ProtoEnum value) {
        this.type = type;
        this.value = value;
    }

    public IUserPrivacyProperty(Parcel source) {
        // The type travels as its ordinal, so it maps back correctly only while writer and reader
        // share the same order of NotificationType constants.
        this.type = NotificationType.values()[source.readInt()];
        int number = source.readInt();
        // Any negative number restores null, matching the -1 that writeToParcel writes for an
        // unset mode; other numbers go through ProtoEnum.forNumber.
        this.value = number < 0 ? null : ProtoEnum.forNumber(number);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        // -1 stands for an unset value
        dest.writeInt(value == null ? -1 : value.number);
    }
}
