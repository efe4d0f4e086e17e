/*
 * Carries one player action and writes it to a Parcel: the move list and per-point flags, then
 * timestamp, type, cube and comment data. addMove appends to moveList, which must already exist or
 * the call throws.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.MoveType;
import unnamed.ParcelCreator;

public class HumanMove implements Parcelable {
	public ArrayList moveList;
	public int fromPoint;
	public int toPoint;
	public boolean[] fromFlags;
	public boolean[] toFlags;
	public boolean[] hitFlags;
	public byte dieValue;

	//-- Additional fields:
	public long timestamp;
	public int moveType;
	public boolean hasDoubled;
	public boolean accepted;
	public String comment;

	public final void addMove(MoveType m) {
		moveList.add(m);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(moveList);
		dest.writeInt(fromPoint);
		dest.writeInt(toPoint);
		dest.writeBooleanArray(fromFlags);
		dest.writeBooleanArray(toFlags);
		dest.writeBooleanArray(hitFlags);
		dest.writeByte(dieValue);

		dest.writeLong(timestamp);
		dest.writeInt(moveType);
		dest.writeInt(hasDoubled ? 1 : 0);
		dest.writeInt(accepted ? 1 : 0);
		dest.writeString(comment);
	}

	public static final Parcelable.Creator<HumanMove> CREATOR = new ParcelCreator(2);
}
