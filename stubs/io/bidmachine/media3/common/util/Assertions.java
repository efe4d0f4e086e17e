// Stand-in for the argument and state checks in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common.util;

public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
