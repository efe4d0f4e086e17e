/*
 * Records a run of bytes, as a start index and a count, chained after a previous Segment2. It
 * writes those bytes into a BitVector, eight bits each, behind a length header.
 */
package unnamed;

public final class ByteSegment extends Segment2 {
    public final short startIndex;
    public final short length;

    public ByteSegment(Segment2 previousSegment, int start, int end) {
        super(previousSegment);
        this.startIndex = (short) start;
        // Both values are narrowed to short, and the second argument is kept as the count of
        // bytes.
        this.length = (short) end;
    }

    @Override
    public void encodeBytes(BitVector bits, byte[] bytes) {
        for(int i = 0; i < this.length; ++i) {
            // The length header goes before the first byte and, for 32 to 62 bytes, again before byte 31.
            if (i == 0 || (i == 31 && length <= 62)) {
                bits.appendBits(31, 5);
                // Example: 40 bytes give 31 and 31 before byte 0, then 31 and 9 before byte 31.
                // 100 bytes give 31, then 69 in 16 bits, only once.
                if (length > 62) {
                    bits.appendBits(length - 31, 16);
                } else if (i == 0) {
                    bits.appendBits(Math.min(length, 31), 5);
                } else {
                    bits.appendBits(length - 31, 5);
                }
            }

            bits.appendBits(bytes[startIndex + i], 8);
        }
    }

    @Override
    public String toString() {
        // The end is inclusive, so start 5 with length 3 prints <5::7>.
        int endIndex = startIndex + length - 1;
        return "<" + startIndex + "::" + endIndex + ">";
    }

}
