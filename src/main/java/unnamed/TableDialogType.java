/*
 * Names the single kind of table dialog, TABLE_ACTIVATION.
 */
package unnamed;

/** The table dialogs that InitTableTask shows over the board (GameFragment.currentDialog). */
public enum TableDialogType {
    TABLE_ACTIVATION
}
