/*
 * Tracks the mini games registered with addMiniGame and which of them the server offers now.
 * refresh hands loader to the app's background runner. refreshList makes the blocking request,
 * updates each entry's available flag, and posts an AnimationTarget to the service handler for
 * every game that has just become available. listeners is copy-on-write, so onMiniGameAvailable
 * can iterate while other threads add or remove listeners.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The mini games of a session: the ones the client knows (by id), which of them the server offers,
 * and the listeners told of each offered one on the client's handler.
 */
public final class MiniGamesSession {
    public final ServiceModule client;
    /** Held for each request of the list. */
    public final ReentrantLock lock = new ReentrantLock();
    /** The first list has been asked for successfully. */
    public boolean initialized;
    /**
     * Keyed by game id; calling addMiniGame again with the same id replaces the entry and so
     * resets it to unavailable.
     */
    public final SparseArray miniGames = new SparseArray();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    /** Runs the list request (ActionRunnable2 kind 10 on the MiniGamesService). */
    public Runnable loader;

    public MiniGamesSession(ServiceModule client) {
        this.client = client;
    }

    public final void addMiniGame(int id) {
        miniGames.put(id, new MiniGameEntry(id));
    }

    /** Asks for the list again off the main thread. */
    public final void refresh() {
        // Does nothing until loader has been set.
        if (loader != null) {
            client.getApp().runInBackground(loader);
        }
    }

    /** Asks for the list again; games no longer offered become unavailable. The caller holds lock. */
    public final void refreshList() {
        try {
            EmptyRequest messageBuilder = new EmptyRequest(17);
            MiniGamesRequest request = new MiniGamesRequest();
            request.hasBuilder = true;
            request.builder = messageBuilder;
            MiniGamesResponse response = (MiniGamesResponse) client.sendRequest(request, MiniGamesResponse.class);
            // A missing reply or a non-OK result leaves every entry's flag as it was.
            if (response == null || !MiniGamesService.isValid(response.available)) {
                return;
            }
            List<Integer> offered = response.miniGameIds;
            // Only registered ids are checked, and offered ids without an entry are ignored.
            // Example: entries 1 and 2 are both unavailable and the offer is [2, 5]. Entry 2
            // becomes available and gets one post, entry 1 stays unavailable, and 5 is skipped.
            for (int i = 0; i < miniGames.size(); i++) {
                MiniGameEntry entry = (MiniGameEntry) miniGames.valueAt(i);
                boolean available = offered.contains(entry.id);
                // Posting only on the change from false to true means a game offered on several
                // refreshes in a row is announced once.
                if (available && !entry.available) {
                    client.appService.handler.post(new AnimationTarget(this, entry.id, 3));
                }
                entry.available = available;
            }
        } catch (ServiceException e) {
            Log.w("rp2", "Can't refresh the list of available mini-games");
        }
    }

    public final void onMiniGameAvailable(int id) {
        for (Listener listener : listeners) {
            listener.onMiniGameAvailable(id);
        }
    }

    public interface Listener {
        void onMiniGameAvailable(int id);
    }
}
