/*
 * Contract for a service that takes a Context in initialize and updates, finds, counts, checks and
 * requests entries keyed by an entry type string.
 */
package unnamed;

import android.content.Context;

public interface GameServiceBridge {
	public void initialize(Context context);
	public void updateEntry(String entryType, int score, boolean forceFlush);
	public GameEntry findEntry(String entryType);
	public int countEntries(GameEntry params);
	public boolean hasEntry(String entryType);
	public void requestEntry(String entryType, String value, boolean forceRefresh, EntryRequestListener requestListener);
}
