// Stand-in for Compose's sp factory (an ad SDK's Compose internals; Compose is not on the class path): a TextUnit of type sp.
package androidx.compose.ui.unit;

public final class TextUnitKt {
    public static long getSp(float value) {
        return TextUnitType.Companion.getSp_UIouoOA() | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
