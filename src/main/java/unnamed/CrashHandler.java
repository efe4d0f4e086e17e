/*
 * Logs an uncaught exception and passes it to ErrorReporter. Then, whatever happened during
 * reporting, it forwards the same thread and error to the handler saved on the application, when
 * one is saved. The isHandlingCrash flag is raised only for the length of the reporting step.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide uncaught exception handler: it reports the crash, then hands it to the handler
 * that was installed before, which ends the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final BaseApplication application;
    /** True while a crash is being handled, so nothing else is reported meanwhile. */
    public final AtomicBoolean isHandlingCrash = new AtomicBoolean();

    public CrashHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        isHandlingCrash.set(true);
        try {
            Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), error);
            ErrorReporter.getInstance().report(error);
        } finally {
            // This runs in finally so the previous handler still receives the crash when logging
            // or reporting throws; the flag is cleared before forwarding, not after.
            isHandlingCrash.set(false);
            Thread.UncaughtExceptionHandler previous = application.defaultExceptionHandler;
            // With no saved handler, the method simply returns and the crashing thread ends.
            if (previous != null)
                previous.uncaughtException(thread, error);
        }
    }
}
