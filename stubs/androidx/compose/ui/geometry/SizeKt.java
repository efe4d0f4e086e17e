// Stand-in for Compose's Size factory (an ad SDK's Compose internals; Compose is not on the class path): packs width and height into a long.
package androidx.compose.ui.geometry;

public final class SizeKt {
    public static long Size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
