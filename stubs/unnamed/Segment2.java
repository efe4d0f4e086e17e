// Stand-in for the bundled ZXing copy's Aztec token (Token, package-private in ZXing): a link in the chain of encoded pieces.
package unnamed;

public abstract class Segment2 {
    public static final Segment2 EMPTY = new SimpleSegment(null, 0, 0);

    public final Segment2 previous;

    public Segment2(Segment2 previous) {
        this.previous = previous;
    }

    public abstract void encodeBytes(BitVector bits, byte[] text);
}
