/*
 * Checks the property name only when run. Changes to any property other than the chip total are
 * dropped without reaching the fragment.
 */
package unnamed;

import com.renlano.client.android.app.activities.MiniGameFragment;

/** Hands a client state change to a mini game on the UI thread; only the balance matters. */
public final class ServiceDispatchRunnable implements Runnable {
    public final MiniGameFragment fragment;
    public final String property;
    public final Object value;

    public ServiceDispatchRunnable(MiniGameFragment fragment, String property, Object value) {
        this.fragment = fragment;
        this.property = property;
        this.value = value;
    }

    @Override
    public final void run() {
        if ("totalchips".equals(property)) {
            // The value must be a Long for this property, or the cast throws on the UI thread.
            fragment.onChipsChanged((Long) value);
        }
    }
}
