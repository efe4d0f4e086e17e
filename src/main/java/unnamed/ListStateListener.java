/*
 * Contract a list screen implements to hear pull-to-refresh and changes to its load state, given
 * as a number.
 */
package unnamed;

/**
 * A list screen told when the user pulls to refresh and when the list's loading state changes.
 */
public interface ListStateListener {
    void onRefresh();

    /** The new state; 2 and 3 call for the list to be loaded again. */
    void onStateChanged(int state);
}
