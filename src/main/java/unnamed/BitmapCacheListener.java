/*
 * A one-method callback that receives a table creation result, which may be null.
 */
package unnamed;

/**
 * Told the answer to a table creation request (an ICreateTableResponse, null when there was none).
 */
public interface BitmapCacheListener {
    void onCreateTableResult(Object data);
}
