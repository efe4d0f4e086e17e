package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * An achievement of the user, handed to the achievement dialogs in their arguments.
 */
public final class IUserAchievementInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The creator reads nothing back, so nothing is written.
    }
}
