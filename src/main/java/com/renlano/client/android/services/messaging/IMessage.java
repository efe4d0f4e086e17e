/*
 * Immutable message record that round-trips through a Parcel. writeToParcel and the Parcel
 * constructor handle the same six fields in the same order, with the body carried as a
 * CharSequence through TextUtils.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.MessageOrigin;
import unnamed.ParcelCreator;

public class IMessage implements Parcelable {
	public final CharSequence body;
	public final String from;
	public final String fromName;
	public final long timestamp;
	public final MessageOrigin status;
	public final int messageId;

	public IMessage(String from, String fromName, CharSequence body, long timestamp, MessageOrigin status, int messageId) {
		this.from = from;
		this.fromName = fromName;
		this.body = body;
		this.timestamp = timestamp;
		this.status = status;
		this.messageId = messageId;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IMessage)
			return this.messageId == ((IMessage) o).messageId;
		return super.equals(o);
	}

	@Override
	public String toString() {
		return "184" + from + " (" + fromName + "):" + body;
	}

	//-- Parcelable implementation:
	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(from);
		dest.writeString(fromName);
		TextUtils.writeToParcel(body, dest, 0);
		dest.writeLong(timestamp);
		// The status is a byte ordinal, with -1 for null. This limits MessageOrigin to 128
		// constants, and reordering them changes what parceled values mean.
		dest.writeByte((byte) (status == null ? -1 : status.ordinal()));
		dest.writeInt(messageId);
	}

	public static final Parcelable.Creator<IMessage> CREATOR = new ParcelCreator(7);

	/**
	 * Reads mirror the writes one for one, so any change to writeToParcel must be made here too.
	 */
	public IMessage(Parcel source) {
		from = source.readString();
		fromName = source.readString();
		body = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
		timestamp = source.readLong();

		byte si = source.readByte();
		// A negative byte marks a null status; otherwise it is the ordinal, so 2 maps back to
		// MessageOrigin.values()[2].
		status = (si < 0) ? null : MessageOrigin.values()[si];

		messageId = source.readInt();
	}
}
