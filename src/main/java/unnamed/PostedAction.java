/*
 * A Runnable that dispatches on kind. Only kind 8 does anything: it casts target to ViewPool and
 * argument to View. Every other kind runs as a no-op.
 */
package unnamed;

import android.view.View;

/** Kind 8: recycles a view (argument) through its ViewPool (target) on the container's thread. */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PostedAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            ((ViewPool) target).recycle((View) argument);
        }
    }
}
