/*
 * Passes Android activity lifecycle events on to a LibGdxTextureViewApplication, but only for the
 * activity held in currentActivity; events for any other activity are ignored. The app's
 * ActivityPauseMode decides which event pair acts: paused/resumed in WHEN_ACTIVITY_PAUSED mode, or
 * stopped/started in WHEN_ACTIVITY_STOPPED mode. Destroying the tracked activity unregisters
 * lifecycle callbacks, clears the tracked activity and shuts down the worker thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;

public final class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public final LibGdxTextureViewApplication app;
    /**
     * Starts as null and is set from outside. Until then no callback matches an activity, so none
     * acts.
     */
    public Activity currentActivity = null;

    public LifecycleHandler(LibGdxTextureViewApplication app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The steps run in order: unregister first, so no later events come in, then run the
        // guarded call, then stop and join the worker.
        if (this.currentActivity == activity) {
            LibGdxTextureViewApplication app = this.app;
            app.k.unregisterActivityLifecycleCallbacks(app.p);
            app.p.currentActivity = null;
            if (app.l) {
                app.d.b();
                app.l = false;
            }
            WorkerThread2 workerThread = app.b;
            if (workerThread != null) {
                // The listener is cleared before the worker is told to stop with requestState(5,
                // true). join blocks the calling thread until the worker exits. An
                // InterruptedException is swallowed, and the worker reference is nulled either
                // way.
                workerThread.listener = null;
                workerThread.requestState(5, true);
                try {
                    workerThread.join();
                } catch (InterruptedException ignored) {
                }

                app.b = null;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (this.currentActivity == activity) {
            LibGdxTextureViewApplication app = this.app;
            // In WHEN_ACTIVITY_STOPPED mode these steps run from onActivityStopped instead, so a
            // single event of the pair acts per cycle.
            if (app.q == ActivityPauseMode.WHEN_ACTIVITY_PAUSED) {
                app.m = false;
                if (app.l) {
                    app.d.g();
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // This resume path runs only in paused mode. onActivityStarted covers stopped mode.
        if (this.currentActivity == activity) {
            LibGdxTextureViewApplication app = this.app;
            if (app.q == ActivityPauseMode.WHEN_ACTIVITY_PAUSED) {
                app.d();
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.currentActivity == activity) {
            LibGdxTextureViewApplication app = this.app;
            if (app.q == ActivityPauseMode.WHEN_ACTIVITY_STOPPED) {
                app.d();
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (this.currentActivity == activity) {
            LibGdxTextureViewApplication app = this.app;
            if (app.q == ActivityPauseMode.WHEN_ACTIVITY_STOPPED) {
                app.m = false;
                if (app.l) {
                    app.d.g();
                }
            }
        }
    }
}
