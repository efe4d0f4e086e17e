/*
 * Receives each new slot array for the gameplay screen and hands it to the activity on the UI
 * thread, since the callback may arrive on a binder or other worker thread. The object is its own
 * Binder, so it serves both local and remote callers.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * The gameplay screen's view of the tables in the slots: each list the game service sends is shown
 * on the screen's thread.
 */
public final class TableEventListener extends Binder implements ActiveTablesListListener {

    public final GameplayActivity activity;

    public TableEventListener(GameplayActivity activity) {
        this.activity = activity;
        // Registers this object under the listener descriptor, so queryLocalInterface returns it
        // directly to callers in the same process.
        attachInterface(this, "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
    }

    @Override
    public final void onActiveTablesList(final Table[] tables) {
        // The array is captured for the posted runnable, and setActiveTables may run after this
        // method has returned.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setActiveTables(tables);
            }
        });
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
