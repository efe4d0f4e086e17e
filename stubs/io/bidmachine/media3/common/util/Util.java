// Stand-in for the shared helpers in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common.util;

import com.google.common.util.concurrent.SettableFuture;

public final class Util {

    private Util() {
    }

    // Throws t as it is, checked or not.
    public static void sneakyThrow(Throwable t) {
        Util.<RuntimeException>throwAs(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable t) throws T {
        throw (T) t;
    }

    public static void d(SettableFuture settableFuture, Runnable runnable, Object value) {
    }
}
