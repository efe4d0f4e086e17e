// Stand-in for Compose's integer offset (an ad SDK's Compose internals; Compose is not on the class path): an x and y pair.
package androidx.compose.ui.unit;

public final class IntOffset {
    private final int x;
    private final int y;

    public IntOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffset && ((IntOffset) other).x == x && ((IntOffset) other).y == y;
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
