/*
 * Forwards each everyday bonus update to the Refreshable's own post queue as a kind 12
 * TaskRunnable3 carrying the info and this listener.
 */
package unnamed;

import com.renlano.client.android.services.action.IEverydayBonusInfo;

/** Hears the everyday bonus for a Refreshable hint; the info is applied on its main thread (TaskRunnable3 kind 12). */
public final class EverydayBonusInfoListener {
    public final Refreshable refreshable;

    public EverydayBonusInfoListener(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    public final void onEverydayBonusChanged(IEverydayBonusInfo info) {
        refreshable.post(new TaskRunnable3(12, info, this));
    }
}
