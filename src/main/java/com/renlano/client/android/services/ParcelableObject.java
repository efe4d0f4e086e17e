/*
 * Holds any single Parcelable and writes it as a nested parcelable, so it can travel where one
 * fixed type is expected.
 */
package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * One parcelable value carried across the service boundary inside another parcel.
 */
public final class ParcelableObject implements Parcelable {
    public Parcelable value;

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the value's class name before its contents, and a null value is
        // written as a null marker.
        dest.writeParcelable(value, flags);
    }

    public static final Parcelable.Creator<ParcelableObject> CREATOR = new ParcelCreator(18);
}
