package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * An achievement of the user, handed to the achievement dialogs in their arguments.
 */
public final class IUserAchievementInfo implements Parcelable {
    public static final Parcelable.Creator<IUserAchievementInfo> CREATOR = new Parcelable.Creator<IUserAchievementInfo>() {
        @Override
        public IUserAchievementInfo createFromParcel(Parcel source) {
            return new IUserAchievementInfo();
        }

        @Override
        public IUserAchievementInfo[] newArray(int size) {
            return new IUserAchievementInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The creator reads nothing back, so nothing is written.
    }
}
