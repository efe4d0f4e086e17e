/*
 * Callback asked to show its data again.
 */
package unnamed;

/** Asked to show its data anew. */
public interface RefreshCallback {
    void onRefresh();
}
