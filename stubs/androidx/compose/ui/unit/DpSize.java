// Stand-in for Compose's packed DpSize (an ad SDK's Compose internals; Compose is not on the class path): width and height in dp as two float halves of a long.
package androidx.compose.ui.unit;

public final class DpSize {
    public static final Companion Companion = new Companion();

    public static float getWidth_D9Ej5fM(long size) {
        // DpSize.Unspecified yields NaN here. Compose throws IllegalStateException when the width
        // or height of an unspecified DpSize is read.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight_D9Ej5fM(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static final class Companion {
        public long getUnspecified_MYxV2XQ() {
            return DpKt.DpSize_YgX7TsA(Float.NaN, Float.NaN);
        }
    }
}
