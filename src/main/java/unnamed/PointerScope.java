/*
 * Static helpers give an AwaitPointerEventScope default bodies for its Density conversions, size
 * queries, timeouts and the awaitPointerEvent default argument. The conversions forward the scope
 * and value to DensityDefaults, and getExtendedTouchPadding returns the zero Size. The timeout
 * helpers run the block at once with the scope and continuation and ignore timeMillis. The Compat
 * variants go through withTimeout or withTimeoutOrNull to the run helpers, so all four timeout
 * paths end at block.invoke.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class PointerScope {
    public static long getZeroSize(AwaitPointerEventScope awaitPointerEventScope) {
        // Returns Size.Zero in its packed long form, whatever the scope.
        return Size.Companion.getZero_NH_jbRc();
    }

    public static Object withTimeout(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
        return runWithTimeout(scope, timeMillis, block, continuation);
    }

    public static Object withTimeoutOrNull(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
        return runWithTimeoutOrNull(scope, timeMillis, block, continuation);
    }

    /**
     * The padding is a width and height of 0 for any scope.
     */
    public static long getExtendedTouchPadding(AwaitPointerEventScope scope) {
        return getZeroSize(scope);
    }

    /**
     * Long parameters here carry packed TextUnit, Size or DpSize values and are passed through
     * unchanged.
     */
    public static int roundSpToPx(AwaitPointerEventScope scope, long l) {
        return DensityDefaults.roundSpToPx(scope, l);
    }

    public static int roundDpToPx(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.roundDpToPx(scope, f);
    }

    public static float spToDp(AwaitPointerEventScope scope, long l) {
        return DensityDefaults.spToDp(scope, l);
    }

    public static float pxToDp(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.pxToDp(scope, f);
    }

    public static float pxToDp(AwaitPointerEventScope scope, int i) {
        return DensityDefaults.pxToDp(scope, i);
    }

    public static long sizeToDpSize(AwaitPointerEventScope scope, long l) {
        return DensityDefaults.sizeToDpSize(scope, l);
    }

    public static float spToPx(AwaitPointerEventScope scope, long l) {
        return DensityDefaults.spToPx(scope, l);
    }

    public static float dpToPx(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.dpToPx(scope, f);
    }

    public static Rect toRect(AwaitPointerEventScope scope, DpRect rect) {
        return DensityDefaults.toRect(scope, rect);
    }

    public static long dpSizeToSize(AwaitPointerEventScope scope, long l) {
        return DensityDefaults.dpSizeToSize(scope, l);
    }

    public static long dpToSp(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.dpToSp(scope, f);
    }

    public static long pxToSp(AwaitPointerEventScope scope, float f) {
        return DensityDefaults.pxToSp(scope, f);
    }

    public static long pxToSp(AwaitPointerEventScope scope, int i) {
        return DensityDefaults.pxToSp(scope, i);
    }

    public static Object withTimeoutCompat(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
        return withTimeout(scope, timeMillis, block, continuation);
    }

    public static Object withTimeoutOrNullCompat(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
        return withTimeoutOrNull(scope, timeMillis, block, continuation);
    }

    // Default-argument bridge: bit 0 of mask selects PointerEventPass.Main
    public static Object awaitPointerEventDefault(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation, int mask,
            Object marker) {
        // A non-null marker signals a super call with defaults, which this bridge rejects.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        }
        // Mask 1 ignores pass and waits on Main, and mask 0 uses the given pass. Only bit 0 is
        // tested, so mask 3 also picks Main.
        return scope.awaitPointerEvent((mask & 1) != 0 ? PointerEventPass.Main : pass, continuation);
    }

    public static Object runWithTimeout(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
        // The block runs with the scope as receiver, and its return value is passed back as is.
        return block.invoke(scope, continuation);
    }

    public static Object runWithTimeoutOrNull(AwaitPointerEventScope scope, long timeMillis, Function2 block, Continuation continuation) {
        return block.invoke(scope, continuation);
    }
}
