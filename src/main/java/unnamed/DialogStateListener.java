/*
 * Two callbacks, one for each end of a dialog's visible life.
 */
package unnamed;

/**
 * Told when its dialog is shown and when it is dismissed.
 */
public interface DialogStateListener {
    void onDialogShown();

    void onDialogDismissed();
}
