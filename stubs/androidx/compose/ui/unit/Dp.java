// Stand-in for Compose's Dp value class (an ad SDK's Compose internals; Compose is not on the class path): a plain float.
package androidx.compose.ui.unit;

public final class Dp {
    public static float constructor_impl(float value) {
        return value;
    }
}
