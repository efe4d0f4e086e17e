/*
 * Holds only the Activity it was created for; the class declares no methods of its own.
 */
package unnamed;

import android.app.Activity;

/**
 * Looks for the table a friend plays at, for the screen (activity) the user asked from; an
 * EventDispatcher gets the tables found and opens the first with a TableTask.
 */
public final class FriendTableLoader {
    public final Activity activity;

    public FriendTableLoader(Activity activity) {
        this.activity = activity;
    }
}
