/*
 * Three static hook points that take a ForceRebindReporter; each has an empty body, so calling
 * them has no effect.
 */
package unnamed;

import com.yandex.div.core.view2.logging.bind.ForceRebindReporter;

public abstract class ForceRebindHooks {
    public static void onRebindRequested(ForceRebindReporter reporter) {
    }

    public static void onRebindSkipped(ForceRebindReporter reporter) {
    }

    public static void onRebindFinished(ForceRebindReporter reporter) {
    }
}
