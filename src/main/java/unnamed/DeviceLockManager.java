/*
 * Keeps a single process-wide record of the device lock state and pushes changes to each
 * registered ad session's web view. updateLockState folds its two flags into one combined state
 * (locked or secured). Only when that combined state differs from the stored one does it call
 * setDeviceLockState with "locked" or "unlocked" through OmidBridge for every session in
 * AdSessionRegistry. The two stored flags are overwritten on every call.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceLockManager {

    public static final DeviceLockManager INSTANCE;

    public WeakReference webViewRef;
    public boolean locked;
    public boolean secured;

    static {
        DeviceLockManager manager = new DeviceLockManager();
        manager.locked = false;
        manager.secured = false;
        INSTANCE = manager;
    }

    public final void updateLockState(boolean locked, boolean secured) {
        // Only notify sessions when the combined lock state differs from the stored one
        if ((secured || locked) != (this.secured || this.locked)) {
            // Iterates a read-only view of the registry's sessions.
            for (Iterator iterator = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.sessions).iterator(); iterator.hasNext();) {
                OmAdSession session = (OmAdSession) iterator.next();
                OmAdSessionEvents events = session.events;
                boolean deviceLocked = secured || locked;
                // Sessions whose web view has already been collected are skipped.
                if (events.webViewRef.get() != null) {
                    String state = (deviceLocked ? "locked" : "unlocked");
                    WebView view = events.getWebView();
                    Object[] params = {state};

                    OmidBridge.INSTANCE.invokeMethod(view, "setDeviceLockState", params);
                }
            }
        }
        // Stored even when the combined state is unchanged: going from locked=true to secured=true
        // sends nothing but still records the new pair.
        this.locked = locked;
        this.secured = secured;
    }
}
