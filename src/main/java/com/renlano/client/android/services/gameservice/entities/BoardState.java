/*
 * Holds a backgammon position as public fields, draws it as a text diagram and writes it to a
 * Parcel. toString walks 14 columns by 16 rows. For each column it uses pointPositions to find a
 * bottom and a top board index, appendPointMarks to draw each cell, and appendPointNumber to frame
 * the label rows. writeToParcel writes the fields in a fixed order that a reader must follow;
 * pointPositions and bitMasks are not among them.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.BoardLike;
import unnamed.ParcelCreator;

public class BoardState implements Parcelable, BoardLike {
	/**
	 * Single-bit masks filled by the static block for x from 0 to 23, so bitMasks[x] == 1 << x and
	 * bitMasks[5] is 32.
	 */
	public static final int bitMasks[] = new int[24];

	static {
		for (int x = 0; x <= 23; x++) {
			bitMasks[x] = 1 << x;
		}
	}

	public int whiteCount;
	public int blackCount;
	public byte[] whiteCheckers;
	public byte[] board; // bit 7: checker color, bits 3-0: checkers count
	public int[] pointPositions;
	public int[] moves;
	public int bar, whiteOff, blackOff;
	public int doublingCube;
	public int cubeOwner;
	public int cubeValue;
	public int turn;
	public int dieState;
	public byte[] dices;

	/**
	 * Writes two characters for row y of one column: 'W' if a color-0 stack covers the row, else a
	 * space, then 'B' if a color-1 stack covers it, else a space. Bottom stacks grow from row 0
	 * (covered when y < count) and top stacks from row 15 down (covered when y >= 16 - count), so
	 * a top count of 3 covers rows 13 to 15.
	 */
	public static void appendPointMarks(StringBuffer sb, byte[] board, int bottomIndex, int topIndex, int y) {
		byte bottomColor = (byte) ((board[bottomIndex] & 0x80)>>>7);
		byte topColor = (byte) ((board[topIndex] & 0x80)>>>7);
		int bottomCount = (board[bottomIndex] & 0x0f);
		int topCount = (board[topIndex] & 0x0f);
		if (((bottomColor == 0 && y < bottomCount) || (topColor == 0 && y >= (16 - topCount))))
			sb.append('W');
		else
			sb.append(' ');

		if (((bottomColor == 1 && y < bottomCount) || (topColor == 1 && y >= (16 - topCount))))
			sb.append('B');
		else
			sb.append(' ');
	}

	/**
	 * Writes one column label, zero-padded to two digits so 7 gives [07]. Columns 6 and 20 get a
	 * wider single-bar frame and 13 and 27 a double-bar frame, so the top labels (bottomIndex +
	 * 14) line up with the bottom ones.
	 */
	public final void appendPointNumber(StringBuffer sb, int bottomIndex) {
		int pointNumber = pointPositions[bottomIndex];
		if (bottomIndex == 6 || bottomIndex == 20) {
			sb.append("   |");
			if (pointNumber < 10)
				sb.append('0');
			sb.append(pointNumber);
			sb.append("|   ");
		} else if (bottomIndex == 13 || bottomIndex == 27) {
			sb.append("   ||");
			if (pointNumber < 10)
				sb.append('0');
			sb.append(pointNumber);
			sb.append("||");
		} else {
			sb.append('[');
			if (pointNumber < 10)
				sb.append('0');
			sb.append(pointNumber);
			sb.append(']');
		}
	}

	@Override
	public String toString() {
		byte[] board = this.board;

		StringBuffer sb = new StringBuffer();
		sb.append("/=================================================================\\\n");
		// Top row of labels; only the appendPointNumber call is the loop body, so a single newline
		// follows the whole row.
		for (int i = 0; i < 14; i++)
			appendPointNumber(sb, i);
			sb.append('\n');
		for (int y = 0; y < 16; y++) {
			for (int i = 0; i < 14; i++) {
				// Column i pairs a bottom point with the top point 14 columns later, both looked
				// up through pointPositions before the board bytes are read.
				int bottomIndex = pointPositions[i], topIndex = pointPositions[i+14];
				if (i == 6 || i == 20) {
					sb.append("  *|");
					appendPointMarks(sb, board, bottomIndex, topIndex, y);
					sb.append("|*  ");
				} else if (i == 13 || i == 27) {
					sb.append("   ||");
					appendPointMarks(sb, board, bottomIndex, topIndex, y);
					sb.append("||");
				} else {
					sb.append('[');
					appendPointMarks(sb, board, bottomIndex, topIndex, y);
					sb.append(']');
				}
			}
			sb.append('\n');
		}
		for (int i = 0; i < 14; i++)
			appendPointNumber(sb, i + 14);
		sb.append('\n');
		sb.append("\\=================================================================/\n");
		sb.append("dices: {").append(Arrays.toString(dices)).append("}\n");
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(whiteCount);
		dest.writeInt(blackCount);
		dest.writeByteArray(whiteCheckers);
		dest.writeByteArray(board);
		dest.writeByteArray(dices);
		dest.writeIntArray(moves);
		dest.writeInt(bar);
		dest.writeInt(whiteOff);
		dest.writeInt(blackOff);
		dest.writeInt(doublingCube);
		dest.writeInt(cubeOwner);
		dest.writeInt(cubeValue);
		dest.writeInt(turn);
		dest.writeInt(dieState);
	}

	public static final Parcelable.Creator<BoardState> CREATOR  = new ParcelCreator(0);
}
