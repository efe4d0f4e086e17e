// Stand-in for Compose's TextUnitType (an ad SDK's Compose internals; Compose is not on the class path): the unit kept in the high half of a TextUnit.
package androidx.compose.ui.unit;

public final class TextUnitType {
    public static final Companion Companion = new Companion();

    public static boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static final class Companion {
        public long getSp_UIouoOA() {
            return 1L << 32;
        }
    }
}
