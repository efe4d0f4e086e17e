// Stand-in for Compose's Dp value class (an ad SDK's Compose internals; Compose is not on the class path): a plain float.
package androidx.compose.ui.unit;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static float constructor_impl(float value) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(((Dp) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // An unspecified (NaN) Dp prints as NaN.dp here, whereas Compose prints Dp.Unspecified.
        return value + ".dp";
    }
}
