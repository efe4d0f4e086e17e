/*
 * Converts between pixels, dp and sp using the density and font scale of a LazyLayoutMeasureScope,
 * returning Compose's packed long and float unit values. Size conversions keep the unspecified
 * sentinel, so an unspecified input returns the unspecified value of the other type without
 * converting.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public abstract class UnitConverters {

    public static long dpSizeToPxSize(LazyLayoutMeasureScope scope, long dpSize) {
        if (dpSize != DpSize.Companion.getUnspecified_MYxV2XQ()) {
            // Width and height are converted separately through the scope's density, then packed
            // into one Size.
            float widthPx = scope.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(dpSize));
            float heightPx = scope.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(dpSize));

            return SizeKt.Size(widthPx, heightPx);
        }
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    public static long dpToSp(LazyLayoutMeasureScope scope, float dpSize) {
        // Divides by font scale only, so with font scale 1.5, 12 dp becomes 8 sp.
        return TextUnitKt.getSp(dpSize / scope.getFontScale());
    }

    public static long intPxToSp(LazyLayoutMeasureScope scope, int pxSize) {
        // Widens the int to float and converts as pxToSp does.
        return UnitConverters.pxToSp(scope, (float) pxSize);
    }

    public static long pxSizeToDpSize(LazyLayoutMeasureScope scope, long pxSize) {
        if (pxSize != Size.Companion.getUnspecified_NH_jbRc()) {
            float width = scope.toDp_u2uoSUM_2(Size.getWidth_impl(pxSize));
            float height = scope.toDp_u2uoSUM_2(Size.getHeight_impl(pxSize));

            return DpKt.DpSize_YgX7TsA(width, height);
        }
        return DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    public static long pxToSp(LazyLayoutMeasureScope scope, float pxSize) {
        float fontScale = scope.getFontScale();
        // Divides by density times font scale: 48 px at density 2 and font scale 1.5 gives 16 sp.
        return TextUnitKt.getSp(pxSize / (scope.getDensity() * fontScale));
    }

    public static float intPxToDp(LazyLayoutMeasureScope scope, int pxSize) {
        return UnitConverters.pxToDp(scope, (float) pxSize);
    }

    public static float pxToDp(LazyLayoutMeasureScope scope, float pxSize) {
        // 48 px at density 2 gives 24 dp.
        return Dp.constructor_impl(pxSize / scope.getDensity());
    }

    public static float spToDp(LazyLayoutMeasureScope scope, long sp) {
        // Only sp values are accepted: 10 sp at font scale 1.5 gives 15 dp, and any other unit
        // type throws.
        if (TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA()))
            return Dp.constructor_impl(scope.getFontScale() * TextUnit.getValue_impl(sp));

        throw new IllegalStateException("Only Sp can convert to Px");
    }
}
