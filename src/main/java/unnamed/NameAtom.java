/*
 * Parses a box whose only content is a string that takes up every remaining byte of the input.
 * getType reports a fixed type constant.
 */
package unnamed;

import io.bidmachine.media3.common.util.ParsableByteArray;

public final class NameAtom implements AtomBox {

    public final String name;

    private NameAtom(String name) {
        this.name = name;
    }

    public static NameAtom parseFrom(ParsableByteArray input) {
        // All bytes left in the input form the name, so empty input gives an empty name.
        int size = input.bytesLeft();
        String name = input.readString(size);
        return new NameAtom(name);
    }

    @Override
    public int getType() {
        return 1852994675;
    }
}
