/*
 * Holds a contact's presence (availability, status text, kind, online flag, address and group
 * names) and writes it to a Parcel. The two enums are sent as ints through UiUtils.enumToInt, and
 * the group set as a string list.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.ParcelCreator;
import unnamed.PresenceKind;
import unnamed.PresenceStatus;
import unnamed.UiUtils;

public class IPresence implements Parcelable {
	public PresenceStatus availability;
	public String statusText;
	public PresenceKind presenceType;
	public boolean online;
	public String address;
	public HashSet groups;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(address);
		dest.writeString(statusText);
		dest.writeInt(UiUtils.enumToInt(presenceType));
		dest.writeInt(UiUtils.enumToInt(availability));
		dest.writeByte((byte) (online ? 1 : 0));
		// groups is copied into a list because writeStringList takes a List; it must not be null
		// here, or the ArrayList constructor throws.
		dest.writeStringList(new ArrayList<String>(groups));
	}

	public static final Parcelable.Creator<IPresence> CREATOR = new ParcelCreator(10);
}
