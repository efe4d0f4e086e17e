/*
 * One callback, called when a builder's dialog is dismissed.
 */
package unnamed;

/** Hears from an AlertDialogBuilder dialog that it is dismissed. */
public interface DismissCallback {
    void onDismissPending();
}
