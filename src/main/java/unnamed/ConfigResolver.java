/*
 * Runs once on the shared executor. Unless already cancelled, it asks the game service to act on
 * the table with -1 and logs a remote failure instead of throwing. It then posts the completion to
 * the UI thread. The cancelled flag is checked before the service call and again on the UI thread,
 * so a request replaced in the meantime never reaches its callback.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

/**
 * A screen's request to open a game table: off the UI thread the game service is asked to show
 * the table (a spectator seat, any slot), then the callback, when it is a FinishCallback, is told
 * on the UI thread. A newer request cancels the one it replaces. One built from a table's
 * settings (update) only keeps them, for the table being joined.
 */
public final class ConfigResolver implements Runnable {
    public final long tableId;
    public final DetailMessage settings;
    public final Activity activity;
    public final GameActionsService service;
    public final Object callback;
    public final boolean silent;
    /**
     * Volatile because it is set on the thread that starts a newer request and read on the
     * executor and UI threads.
     */
    public volatile boolean cancelled;

    public ConfigResolver(long tableId, DetailMessage settings, Activity activity, GameActionsService service,
            Object callback, boolean silent) {
        this.tableId = tableId;
        this.settings = settings;
        this.activity = activity;
        this.service = service;
        this.callback = callback;
        this.silent = silent;
    }

    public static ConfigResolver resolve(ConfigResolver previous, long tableId, Activity activity,
            GameActionsService service, Object callback, boolean silent) {
        if (previous != null) {
            // This only raises the flag. A service call already under way still completes, but its
            // callback is skipped.
            previous.cancelled = true;
        }
        ConfigResolver resolver = new ConfigResolver(tableId, null, activity, service, callback, silent);
        AsyncTaskRunner.EXECUTOR.execute(resolver);
        return resolver;
    }

    public static ConfigResolver update(ConfigResolver previous, DetailMessage settings, Activity activity,
            GameActionsService service, Object callback, boolean silent) {
        if (previous != null) {
            previous.cancelled = true;
        }
        // This resolver has tableId 0 and is never executed; it only carries the settings. The
        // previous request is still cancelled.
        return new ConfigResolver(0, settings, activity, service, callback, silent);
    }

    @Override
    public final void run() {
        if (cancelled) {
            return;
        }
        try {
            service.performTableAction(tableId, -1, silent);
        } catch (RemoteException e) {
            Log.w("ConfigResolver", "Can't open table " + tableId, e);
        }
        // Posted even when the service call threw, so the callback runs whether or not the table
        // opened.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && callback instanceof FinishCallback) {
                    ((FinishCallback) callback).onFinish();
                }
            }
        });
    }
}
