/*
 * A callback with one method; the status it receives uses the same numbering as
 * PlayerStatusListener.
 */
package unnamed;

/** Hears where a followed user is now (PlayerStatusListener's status: 1 lobby, 2 table, 3 tournament table). */
public interface PlayerStatusCallback {
    void onStatusChanged(int status);
}
