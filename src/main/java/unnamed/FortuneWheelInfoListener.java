/*
 * An Android IInterface with two notifications, a change and a reset; neither carries data, so a
 * listener has to fetch any state itself.
 */
package unnamed;

import android.os.IInterface;

/** The action service's listener of fortune wheel info (its binder stub is FortuneWheelInfoListenerStub). */
public interface FortuneWheelInfoListener extends IInterface {
    /** The info changed here; the listener fetches it again. */
    void notifyInfoChanged();

    void onReset();
}
