/*
 * Runnable run once a received-chips task has ended. It clears the item's processing flag, then
 * makes the fragment's adapter redraw so the row reflects the new state.
 */
package unnamed;

import com.renlano.client.android.app.activities.SendChipsActivity;

/**
 * A received item's task ended, taken or not: the row can be tapped again unless the server
 * confirmed it.
 */
public final class ReceiveChipsFinishListener implements Runnable {
    public final SendChipsActivity.ReceiveChipsListFragment fragment;
    public final ReceivedChipsItem item;

    public ReceiveChipsFinishListener(SendChipsActivity.ReceiveChipsListFragment fragment, ReceivedChipsItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        // Only the in-memory value changes here; hasProcessing is left as it was, so whether the
        // flag is serialized does not change.
        item.processing = false;
        fragment.adapter2.notifyDataSetChanged();
    }
}
