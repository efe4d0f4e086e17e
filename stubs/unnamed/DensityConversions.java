// Stand-in for Compose's Density unit conversions, under their renamed name (Compose is not on the class path): dp, sp and pixels through the density and font scale.
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpRect;

public final class DensityConversions {
    // the unit Compose keeps in the high half of a TextUnit: 1 sp
    private static final long SP = 1L << 32;

    private static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    private static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    private static int round(float px) {
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** sp to dp. */
    public static float longToFloatSize(Density density, long sp) {
        if ((sp & 0xffffffff00000000L) != SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return value(sp) * density.getFontScale();
    }

    /** sp to px. */
    public static float longToFloatPx(Density density, long sp) {
        return floatToFloatPx(density, longToFloatSize(density, sp));
    }

    /** sp to whole px. */
    public static int longToIntPx(Density density, long sp) {
        return round(longToFloatPx(density, sp));
    }

    /** dp to px. */
    public static float floatToFloatPx(Density density, float dp) {
        return dp * density.getDensity();
    }

    /** dp to whole px. */
    public static int floatToIntPx(Density density, float dp) {
        return round(floatToFloatPx(density, dp));
    }

    /** px to dp. */
    public static float intToFloatPx(Density density, int px) {
        return px / density.getDensity();
    }

    /** px to dp. */
    public static float floatToFloatSize(Density density, float px) {
        return px / density.getDensity();
    }

    /** dp to sp. */
    public static long floatToPackedLong(Density density, float dp) {
        return sp(dp / density.getFontScale());
    }

    /** px to sp. */
    public static long floatToPackedSize(Density density, float px) {
        return sp(px / (density.getFontScale() * density.getDensity()));
    }

    /** px to sp. */
    public static long intToPackedLong(Density density, int px) {
        return floatToPackedSize(density, px);
    }

    public static Rect dpRectToRect(Density density, DpRect rect) {
        return new Rect(floatToFloatPx(density, rect.left), floatToFloatPx(density, rect.top),
                floatToFloatPx(density, rect.right), floatToFloatPx(density, rect.bottom));
    }

    /** A dp size to a px size; an unspecified size (NaN) stays unspecified. */
    public static long longToLongPx(Density density, long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >> 32));
        float height = value(dpSize);
        // Compose counts a size as unspecified only when its packed value equals the unspecified
        // one, and otherwise converts both halves; this stub gives an unspecified result when
        // either half is NaN.
        if (Float.isNaN(width) || Float.isNaN(height)) {
            return pack(Float.NaN, Float.NaN);
        }
        return pack(floatToFloatPx(density, width), floatToFloatPx(density, height));
    }

    /** A px size to a dp size; an unspecified size (NaN) stays unspecified. */
    public static long packedToPackedLong(Density density, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = value(size);
        // Here too, either NaN half makes the result unspecified, where Compose converts a size
        // with only one NaN half.
        if (Float.isNaN(width) || Float.isNaN(height)) {
            return pack(Float.NaN, Float.NaN);
        }
        return pack(floatToFloatSize(density, width), floatToFloatSize(density, height));
    }
}
