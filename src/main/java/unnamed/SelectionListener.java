/*
 * Declares the callback for a change of a list's selected item.
 */
package unnamed;

/**
 * Told when a list's selected item changes; null when none is selected.
 */
public interface SelectionListener {
    void onSelectionChanged(Object item);
}
