/*
 * One callback, called when a builder's dialog is shown.
 */
package unnamed;

/** Hears from an AlertDialogBuilder dialog that it is shown. */
public interface DialogEventListener {
    void onPendingReady();
}
