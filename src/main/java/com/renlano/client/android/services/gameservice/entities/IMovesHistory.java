/*
 * Copies a table's move history and records, for each move, which of the two dice it used, so the
 * record can be parceled and printed. historyData keeps the move count at index 1 and four bytes
 * per move from index 2: die index, a byte printed as isCB, start index and end index. cubeBonus
 * is taken from the table's isMyTurn.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ByteOps;
import unnamed.ParcelCreator;
import unnamed.UiUtils;

public class IMovesHistory implements Parcelable {
	public IMovesHistory() {}

	/**
	 * Start and end sit at offsets 2 and 3 of a move's four-byte entry; move 1 reads bytes 8 and
	 * 9.
	 */
	public final int getStartIndex(int i) { return historyData[i * 4 + 4]; }
	public final int getEndIndex(int i)   { return historyData[i * 4 + 5]; }

	public IMovesHistory(GammonTable t) {
		byte[] board = t.extraInfo.board;
		// Works on a copy, so writing die indexes leaves t.extraInfo.board unchanged.
		historyData = board == null ? null : Arrays.copyOf(board, board.length);
		cubeBonus = t.isMyTurn();
		ByteOps dice = t.extraInfo.dice;
		int barIndex = dice.getBlackBarIndex();
		int offIndex = dice.getWhiteBarIndex();
		int leftPlayerHome = dice.getWhiteOutIndex();
		int rightPlayerHome = dice.getBlackOutIndex();
		byte move_dieValue = t.extraInfo.dieValue;
		byte die0 = dice.diceValues[0];
		byte die1 = dice.diceValues[1];

		// The count in historyData[1] bounds the loop, and a null board leaves historyData null
		// and skips the loop entirely.
		for (int i = 0; historyData != null && i < historyData[1]; i++) {
			int startIndex = getStartIndex(i);
			int endIndex = getEndIndex(i);
			int distance;

			byte dieIndex;
			// With a double every move uses the same value, so die indexes just go in pairs: moves
			// 0 and 1 get 0, and moves 2 and 3 get 1.
			if (die0 == die1) {
				dieIndex = (byte) (i >> 1);
			} else {
				// Indexes up to 23 first go through dice.toColorIndex with the stored dieValue.
				// The distance is then chosen by case: start minus end from barIndex, end + 1 from
				// offIndex, dice.distance into either home index, and otherwise the plain gap. A
				// move from 5 to 2 has distance 3, so it gets index 0 when die0 is 3 and 1
				// otherwise.
				if (startIndex <= 23) startIndex = dice.toColorIndex(move_dieValue, startIndex);
				if (endIndex <= 23)   endIndex   = dice.toColorIndex(move_dieValue, endIndex);
				if (startIndex == barIndex) {
					distance = startIndex - endIndex;
				} else if (startIndex == offIndex) {
					distance = endIndex + 1;
				} else if (endIndex == leftPlayerHome ||
						   endIndex == rightPlayerHome) {
					distance = dice.distance(startIndex, endIndex);
				} else {
					distance = Math.abs(endIndex - startIndex);
				}
				dieIndex = (byte)(distance == die0 ? 0 : 1);
			}
			historyData[i * 4 + 2] = dieIndex;
		}
	}

	public byte[] historyData;
	public boolean cubeBonus;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MovesHistory {");
		byte movesAmount = historyData[1];
		sb.append("movesAmount:" + movesAmount);

		for (int i = 0; i < movesAmount; i++) {
			if (i > 0) sb.append(",");
			sb.append(" Move #").append(i)
			  .append(" {dI:").append(historyData[i * 4 + 2])
			  .append(" isCB:").append(historyData[i * 4 + 3] == 1 ? 'Y' : 'N')
			  .append(" spI:").append(getStartIndex(i))
			  .append(" epI:").append(getEndIndex(i))
			  .append("}");
		}
		sb.append("}");
		return sb.toString();
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The copied array is written whole, then cubeBonus as a 1 or 0 byte.
		dest.writeByteArray(historyData);
		dest.writeByte((byte) (cubeBonus ? 1 : 0));
	}

	public static final Parcelable.Creator<IMovesHistory> CREATOR = new ParcelCreator(9);

}
