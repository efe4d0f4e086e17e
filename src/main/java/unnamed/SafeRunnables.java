/*
 * runSafely hands the runnable to SafeRunner.run; onError takes a runnable and a throwable and
 * returns without acting.
 */
package unnamed;

import io.bidmachine.utils.SimpleSafeRunnable;

public abstract class SafeRunnables {
    // Errors are deliberately ignored.
    public static void onError(SimpleSafeRunnable simpleSafeRunnable, Throwable th) {
    }

    public static void runSafely(SimpleSafeRunnable simpleSafeRunnable) {
        SafeRunner.run(simpleSafeRunnable);
    }
}
