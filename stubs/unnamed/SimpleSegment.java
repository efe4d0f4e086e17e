// Stand-in for the bundled ZXing copy's simple Aztec token (SimpleToken, package-private in ZXing): a value of a given bit count.
package unnamed;

public final class SimpleSegment extends Segment2 {
    public final short value;
    public final short bitCount;

    public SimpleSegment(Segment2 previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void encodeBytes(BitVector bits, byte[] text) {
        bits.appendBits(value, bitCount);
    }
}
