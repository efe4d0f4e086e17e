/*
 * Runs one deferred step of a screen, picked by kind. The target is cast to the type the kind
 * expects, so the two must match.
 */
package unnamed;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;

/** A callback run when a screen's step is over; kind picks what follows. */
public final class ActivityCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // The tournament results scene is closed: the dialogs held behind it are sent on.
                ((GammonActiveTablesActivity) target).flushPendingCalls();
                return;
            default:
                // An unknown kind throws rather than doing nothing, so a callback built with a
                // wrong kind fails on its first run.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
