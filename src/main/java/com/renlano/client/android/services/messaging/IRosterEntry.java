/*
 * Roster contact whose numeric id is derived on demand from its jid text and cached in number.
 * Entries compare by jid ignoring case. The entry, including its nested IPresence, is written to a
 * Parcel in a fixed order.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelCreator;
import unnamed.SharedUtils;
import unnamed.SubscriptionAction;
import unnamed.SubscriptionType;
import unnamed.UiUtils;

public class IRosterEntry implements Parcelable {
	public boolean pending;
	public String numberText; // jid
	public long number; // lazily parsed from the local part of numberText
	public String name;
	public ArrayList groupNames;
	public SubscriptionType subscription;
	public SubscriptionAction askState;
	public IPresence presence;
	public boolean subscribed;

	public final long getNumber() {
		// Zero means not yet parsed: the value SharedUtils.localPart returns is parsed as a long.
		// Any failure is swallowed and leaves 0, so the parse is retried on the next call.
		if (number == 0)
			try {
				number = Long.parseLong(SharedUtils.localPart(this.numberText));
			} catch (Exception ex) { }

		return number;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IRosterEntry) {
			// Jids that differ only in case count as the same contact; numberText must be non-null
			// on this side or the call throws.
			return this.numberText.equalsIgnoreCase(((IRosterEntry)o).numberText);
		}
		return false;
	}

	//-- Parcelable implementation
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(numberText);
		// getNumber is written rather than the field, so an unparsed number is filled in before
		// parceling.
		dest.writeLong(getNumber());
		dest.writeString(name);
		dest.writeStringList(groupNames);
		dest.writeInt(UiUtils.enumToInt(subscription));
		dest.writeInt(UiUtils.enumToInt(askState));
		dest.writeByte((byte) (pending ? 1 : 0));

		// writeParcelable records the presence's class along with its data, and a null presence
		// can be written.
		dest.writeParcelable(presence, 0);
		dest.writeByte((byte) (subscribed ? 1 : 0));
	}

	public static final Parcelable.Creator<IRosterEntry> CREATOR = new ParcelCreator(11);
}
