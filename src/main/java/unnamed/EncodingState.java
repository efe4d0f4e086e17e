package unnamed;

/**
 * The state of encoding a particular prefix.
 *
 */
public final class EncodingState {
    public static final EncodingState INITIAL = new EncodingState(Segment2.EMPTY, 0, 0, 0);

    // The chain of segments output so far.
    public final Segment2 sink;
    // The number of bits of information.
    public final int bits;
    // The number of bytes in the pending binary shift.
    public final int count;
    // The current mode.
    public final int mode;

    public EncodingState(Segment2 sink, int mode, int count, int bits) {
        this.sink = sink;
        this.mode = mode;
        this.count = count;
        this.bits = bits;
    }

    // Add a byte to the pending binary shift and return the new state.
    public final EncodingState advance(int character) {
        Segment2 sink = this.sink;
        int mode = this.mode;
        int bits = this.bits;

        // Latch entries pack the bit length in the high 16 bits and the code in the low 16 bits.
        if (mode == 4 || mode == 2) {
            // Latch back to mode 0 before the binary shift.
            int v = ModeTables.LATCH_TABLE[mode][0];
            int b = v >> 16;
            sink = new SimpleSegment(sink, v & 0xffff, b);
            bits += b;
            mode = 0;
        }

        // The byte at count 0 or 31 costs 18 bits, at 62 costs 9, otherwise 8; three bytes from an
        // empty shift cost 18 + 8 + 8 = 34.
        final int cost = count == 31 || count == 0 ? 18 :
                         count == 62               ? 9 : 8;
        EncodingState result = new EncodingState(sink, mode, count + 1, bits + cost);
        // At 2078 pending bytes the shift is flushed, with character + 1 as the end index.
        if (result.count == 2078) {
            result = result.terminate(character + 1);
        }
        return result;
    }

    // Flush the pending binary shift to the sink.
    public final EncodingState terminate(int count) {
        // With no pending bytes the same instance is returned.
        if (this.count == 0) return this;
        // count is the end index, so the bytes start at count - this.count: end 10 with 3 pending
        // starts at 7.
        Segment2 result = new ByteSegment(sink, count - this.count, this.count);
        return new EncodingState(result, mode, 0, bits);
    }

    // Return true if we have a cheaper way to get to this state. For both the mode and count.
    public final boolean fitsWithin(EncodingState state) {
        int b = ModeTables.LATCH_TABLE[mode][state.mode] >> 16;
        int newBits = bits + b;
        // Charges 10 extra bits when the other state has a pending shift and this one has none or
        // a longer one.
        if (state.count > 0 && (count == 0 || count > state.count)) {
            newBits += 10;
        }
        return newBits <= state.bits;
    }

    // Latch to the given mode and append the value.
    public final EncodingState switchMode(int mode, int latch) {
        int bits = this.bits;
        Segment2 sink = this.sink;
        int curMode = this.mode;
        if (mode != curMode) {
            int v = ModeTables.LATCH_TABLE[curMode][mode];
            int b = v >> 16;
            sink = new SimpleSegment(sink, v & 0xffff, b);
            bits += b;
        }
        // Mode 2 uses 4-bit codes, the others 5-bit codes.
        int b = (mode == 2 ? 4 : 5);
        sink = new SimpleSegment(sink, latch, b);
        // The pending byte count resets to 0.
        return new EncodingState(sink, mode, 0, bits + b);
    }

    // Shift to the given mode for one value, then stay in the current mode.
    public final EncodingState switchModeWithBits(int mode, int value12bits) {
        int bits = this.bits;
        int curMode = this.mode;
        bits += curMode == 2 ? 4 : 5;
        bits += 5;

        Segment2 sink = new SimpleSegment(this.sink, ModeTables.SHIFT_TABLE[curMode][mode], curMode == 2 ? 4 : 5);
        sink = new SimpleSegment(sink, value12bits, 5);
        return new EncodingState(sink, curMode, 0, bits);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[mode], bits, count);
    }
}
