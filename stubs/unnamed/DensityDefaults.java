// Stand-in for the static form the build gave to Compose's Density default methods, over a pointer-input scope: dp, sp and px conversions.
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpRect;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

/**
 * Converts between dp, sp and px with the scope's density and font scale, so px = dp × density and
 * dp = sp × fontScale; with density 2 and font scale 1.5, 10 sp becomes 15 dp and then 30 px, and
 * rects and sizes convert edge by edge.
 */
public final class DensityDefaults {
    public static float dpToPx(AwaitPointerEventScope scope, float dp) {
        return dp * scope.getDensity();
    }

    public static int roundDpToPx(AwaitPointerEventScope scope, float dp) {
        float px = dpToPx(scope, dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static float spToDp(AwaitPointerEventScope scope, long sp) {
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnit.getValue_impl(sp) * scope.getFontScale();
    }

    public static float spToPx(AwaitPointerEventScope scope, long sp) {
        return dpToPx(scope, spToDp(scope, sp));
    }

    public static int roundSpToPx(AwaitPointerEventScope scope, long sp) {
        return Math.round(spToPx(scope, sp));
    }

    public static float pxToDp(AwaitPointerEventScope scope, float px) {
        return px / scope.getDensity();
    }

    public static float pxToDp(AwaitPointerEventScope scope, int px) {
        return px / scope.getDensity();
    }

    public static long dpToSp(AwaitPointerEventScope scope, float dp) {
        return TextUnitKt.getSp(dp / scope.getFontScale());
    }

    public static long pxToSp(AwaitPointerEventScope scope, float px) {
        return dpToSp(scope, pxToDp(scope, px));
    }

    public static long pxToSp(AwaitPointerEventScope scope, int px) {
        return dpToSp(scope, pxToDp(scope, px));
    }

    public static Rect toRect(AwaitPointerEventScope scope, DpRect rect) {
        return new Rect(dpToPx(scope, rect.left), dpToPx(scope, rect.top), dpToPx(scope, rect.right), dpToPx(scope, rect.bottom));
    }

    // unspecified sizes stay unspecified
    public static long dpSizeToSize(AwaitPointerEventScope scope, long dpSize) {
        if (dpSize == DpSize.Companion.getUnspecified_MYxV2XQ()) {
            return Size.Companion.getUnspecified_NH_jbRc();
        }
        return SizeKt.Size(dpToPx(scope, DpSize.getWidth_D9Ej5fM(dpSize)), dpToPx(scope, DpSize.getHeight_D9Ej5fM(dpSize)));
    }

    public static long sizeToDpSize(AwaitPointerEventScope scope, long size) {
        if (size == Size.Companion.getUnspecified_NH_jbRc()) {
            return DpSize.Companion.getUnspecified_MYxV2XQ();
        }
        return DpKt.DpSize_YgX7TsA(pxToDp(scope, Size.getWidth_impl(size)), pxToDp(scope, Size.getHeight_impl(size)));
    }
}
