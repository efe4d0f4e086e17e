// Stand-in for Compose's packed TextUnit (an ad SDK's Compose internals; Compose is not on the class path): the unit type in the high half, the float value in the low half.
package androidx.compose.ui.unit;

public final class TextUnit {
    public static long getType_UIouoOA(long unit) {
        return unit & 0xffffffff00000000L;
    }

    public static float getValue_impl(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
