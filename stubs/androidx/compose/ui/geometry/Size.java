// Stand-in for Compose's packed Size (an ad SDK's Compose internals; Compose is not on the class path; members under the decompiler's names of the mangled ones): width and height as two float halves of a long.
package androidx.compose.ui.geometry;

public final class Size {
    public static final Companion Companion = new Companion();

    public static float getWidth_impl(long size) {
        // Size.Unspecified yields NaN here. Compose throws IllegalStateException when the width or
        // height of an unspecified Size is read.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight_impl(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static final class Companion {
        public long getUnspecified_NH_jbRc() {
            return SizeKt.Size(Float.NaN, Float.NaN);
        }

        public long getZero_NH_jbRc() {
            return 0L;
        }
    }
}
