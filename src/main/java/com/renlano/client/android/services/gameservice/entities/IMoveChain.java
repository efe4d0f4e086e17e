/*
 * Wraps a CodecTable of moves for logging and parceling. toString lists each move until hasMove
 * turns false. writeToParcel sends the table key and then the moves widened from short to int.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CodecTable;
import unnamed.ParcelCreator;

public class IMoveChain implements Parcelable {

	@Override
	public String toString() {
		CodecTable movechain = moveChain;
		// With no chain set there is nothing to print, so null is returned instead of a string.
		if (movechain == null)
			return null;

		StringBuffer sb = new StringBuffer("MoveChain {");
		for (int i = 0; movechain.hasMove(i); i++) {
			if (i > 0) sb.append(", ");
			int sourceIndex = movechain.getFrom(i);
			int destinationIndex = movechain.getTo(i);

			// Indexes are printed one-based, so a move from 0 to 5 shows as 1->6.
			sb.append(sourceIndex + 1);
			sb.append("->");
			sb.append(destinationIndex + 1);
		}
		sb.append('}');

		return sb.toString();
	}

	//-- Parcelable implementation:
	@Override
	public int describeContents() {
		return 0;
	}

	public CodecTable moveChain;

	/**
	 * moveChain must be set, since its key is read first; a null moves array is written as a null
	 * int array, not an empty one.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		CodecTable movechain = moveChain;
		dest.writeInt(movechain.key);
		short[] moves = movechain.moves;
		int[] intMoves = null;
		if (moves != null) {
			intMoves = new int[moves.length];
			for (int i = 0; i < moves.length; i++) {
				intMoves[i] = moves[i];
			}
		}
		dest.writeIntArray(intMoves);
	}

	public static final Parcelable.Creator<IMoveChain> CREATOR = new ParcelCreator(8);
}
