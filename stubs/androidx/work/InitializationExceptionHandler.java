// Stand-in for WorkManager's initialization-exception callback, which the served work-runtime versions lack: only the members this code calls.
package androidx.work;

public interface InitializationExceptionHandler {
    void handleException(Throwable throwable);
}
