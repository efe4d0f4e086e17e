/*
 * Handles the result of a ReceiveChipsTask for one item id. On success it finds the item's visible
 * row, starts the coin animation with the amount taken and re-enables the balance display after
 * the animation's full length. Every failure path re-enables the balance display at once.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.SendChipsActivity;
import com.renlano.client.android.app.base.R;

/**
 * The chips of a received item were taken: they fly from its row to the balance, which shows the
 * new amount once they are there; the balance shown was held back (CareerInfo inactive) while
 * the task ran.
 */
public final class ReceiveChipsResultListener implements ResultCallback {
    public final SendChipsActivity.ReceiveChipsListFragment fragment;
    public final ReceiveChipsTask task;
    public final int itemId;
    public final CareerInfo careerInfo;

    public ReceiveChipsResultListener(SendChipsActivity.ReceiveChipsListFragment fragment, ReceiveChipsTask task, int itemId, CareerInfo careerInfo) {
        this.fragment = fragment;
        this.task = task;
        this.itemId = itemId;
        this.careerInfo = careerInfo;
    }

    @Override
    public final void onResult(Object result) {
        SendChipsActivity activity = (SendChipsActivity) fragment.getActivity();
        // The row is looked up only when there is an amount and the fragment is still attached to
        // an activity.
        View row = result == null || activity == null ? null : findRow(fragment.listView);
        // A failed task, a detached fragment and a scrolled-away row all end here. Only the failed
        // task shows an error toast, and only when an activity exists.
        if (row == null) {
            careerInfo.setActive(true);
            if (activity != null && result == null) {
                UiUtils.makeToast(activity, R.string.operation_error, 0).show();
            }
            return;
        }
        // The non-null result is the Long that ReceiveChipsTask returns; it is always greater than
        // zero.
        long amount = ((Long) result).longValue();
        activity.onRowSelected(row, amount);
        // the last coin lands after the others' gaps and its flight
        row.postDelayed(new Runnable() {
            @Override
            public void run() {
                careerInfo.setActive(true);
            }
        }, ActivityProgressHelper.FLIGHT_DURATION + ActivityProgressHelper.COIN_GAP * ActivityProgressHelper.MAX_COINS);
    }

    /** The row that shows the item, or null when it is scrolled away. */
    public final View findRow(AdapterView list) {
        // Only the list's current children are searched, and a null list returns null without
        // looping.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A row is matched through the item stored in its R.id.tag_value tag; rows without a
            // ReceivedChipsItem tag are skipped.
            Object item = child.getTag(R.id.tag_value);
            if (item instanceof ReceivedChipsItem && ((ReceivedChipsItem) item).id == itemId) {
                return child;
            }
        }
        return null;
    }
}
