/*
 * Stores a growable sequence of bits packed 32 per int, lowest bit first within each word, with
 * size counting the bits appended so far. Bits are only ever appended; ensureCapacity grows the
 * word array to just the words needed, and the other methods read, copy, compare or print the
 * packed bits.
 */
package unnamed;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */

public final class BitVector implements Cloneable {
	public int[] words;
	public int size;

	
	public BitVector() {
		size = 0;
		words = new int[1];
	}
	
	
	public final void appendBit(boolean val) {
		ensureCapacity(size + 1);
		// Bit i lives in word i / 32 at position i & 31; a false value leaves the zero that is
		// already there.
		if (val)
			words[size / 32] |= 1 << (size & 31);
		size++;
	}
	
	
	public final void appendBits(int val, int n) {
		if (n < 0 || n > 32)
			throw new IllegalArgumentException("Num bits must be between 0 and 32");
		ensureCapacity(size + n);
		// Takes the low n bits of val, most significant first: val 5 with n 3 appends 1, 0, 1.
		for (; n > 0; n--)
			appendBit(((val >> (n - 1)) & 1) != 0);
	}
	
	
	public final void ensureCapacity(int numBits) {
		if (numBits > (words.length << 5)) {
			// Rounds up to whole words, so 33 bits need 2 ints; growth is exact rather than
			// doubling.
			int[] newBits = new int[(numBits + 31) / 32];
			System.arraycopy(words, 0, newBits, 0, words.length);
			words = newBits;
		}
	}
	
	
	public final Object clone() {
		int[] copiedWords = words.clone();
		int copiedSize = size;
		// The int constructor skips allocating a word array, since both fields are overwritten
		// next.
		BitVector copy = new BitVector(0);
		copy.words = copiedWords;
		copy.size = copiedSize;
		return copy;
	}
	
	
	public final boolean getBit(int index) {
		return (words[index / 32] & (1 << (index & 31))) != 0;
	}
	
	
	public final int getByteCount() {
		// Rounds up to whole bytes: 9 bits give 2.
		return (size + 7) / 8;
	}
	
	
	public final String toString() {
		StringBuilder result = new StringBuilder((size) / 8 + size + 1);
		for (int i = 0; i < size; i++) {
			if ((i & 7) == 0)
				result.append(' ');
			result.append(getBit(i) ? 'X' : '.');
		}
		return result.toString();
	}
	
	
	public final boolean equals(Object obj) {
		if (!(obj instanceof BitVector))
			return false;
		BitVector other = (BitVector)obj;
		return size == other.size && Arrays.equals(words, other.words);
	}
	
	
	public final int hashCode() {
		return 31 * size + Arrays.hashCode(words);
	}
	

	// Used by clone(); leaves the fields unset
	public BitVector(int ignored) {}
	
}
