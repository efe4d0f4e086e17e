// Stand-in for Compose's DpSize factory (an ad SDK's Compose internals; Compose is not on the class path): packs width and height into a long.
package androidx.compose.ui.unit;

public final class DpKt {
    public static long DpSize_YgX7TsA(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
