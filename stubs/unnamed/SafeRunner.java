// Stand-in for the BidMachine ad SDK's safe-runnable runner (not served by any registry): only the members this code calls.
package unnamed;

import io.bidmachine.utils.SimpleSafeRunnable;

public final class SafeRunner {
    // onRun's failure goes to the runnable's own onThrows instead of the caller.
    public static void run(SimpleSafeRunnable runnable) {
        try {
            runnable.onRun();
        } catch (Throwable throwable) {
            runnable.onThrows(throwable);
        }
    }
}
