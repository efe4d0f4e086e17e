/*
 * Callbacks a player reports through: start, pause, resume, shown and close steps, errors, and
 * named events with a payload.
 */
package unnamed;

public interface PlayerCallback {
    void onClose();

    void onError(PlayerError playerError);

    void onEvent(String str, EventPayload eventPayload);

    void onPause(ErrorInfo2 errorInfo2);

    void onResume(ErrorInfo2 errorInfo2);

    void onShown();

    void onStart(ErrorInfo2 errorInfo2);
}
