/*
 * Runs app start-up work on a broadcast and then stops listening. Every AppInitializer in
 * AppInitializer.INSTANCES is initialized while AppInitializer.LOCK is held, and the receiver then
 * unregisters itself through the context it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class AutoUnregisterReceiver extends BroadcastReceiver {

    public static final AtomicReference receiverRef = new AtomicReference();
    public final Context context;

    public AutoUnregisterReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Holding the shared lock keeps the instance map from changing during the loop, as long as
        // other writers take the same lock.
        synchronized (AppInitializer.LOCK) {
            for (AppInitializer app : (Collection<AppInitializer>) AppInitializer.INSTANCES.values()) {
                app.initialize();
            }
        }
        this.context.unregisterReceiver(this);
    }
}
