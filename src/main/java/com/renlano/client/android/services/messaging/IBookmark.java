/*
 * Holds a bookmark's jid, name, nickname and auto-join flag. It writes them to a Parcel as three
 * strings followed by autoJoin as a 1 or 0 byte.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;
import unnamed.UiUtils;

public class IBookmark implements Parcelable {
	public String jid;
	public String name;
	public String nickname;
	public boolean autoJoin;

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(jid);
		dest.writeString(name);
		dest.writeString(nickname);
		dest.writeByte((byte) (autoJoin ? 1 : 0));
	}

	public static final Parcelable.Creator<IBookmark> CREATOR  = new ParcelCreator(3);
}
